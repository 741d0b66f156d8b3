package top.bienvenido.mundo.manifest;

import o6.pb;

/**
 * Empty final subclass; every behaviour comes from pb unchanged.
 */
public final class MundoProvider$Companion$STUB11 extends pb {
}
