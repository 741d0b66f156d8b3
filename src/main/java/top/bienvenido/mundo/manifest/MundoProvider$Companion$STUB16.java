package top.bienvenido.mundo.manifest;

/**
 * Empty final subclass; every behaviour comes from MundoProvider unchanged.
 */
public final class MundoProvider$Companion$STUB16 extends MundoProvider {
}
