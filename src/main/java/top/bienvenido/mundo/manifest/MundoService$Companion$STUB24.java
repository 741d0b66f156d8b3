package top.bienvenido.mundo.manifest;

/**
 * Empty final subclass; every behaviour comes from MundoService unchanged.
 */
public final class MundoService$Companion$STUB24 extends MundoService {
}
