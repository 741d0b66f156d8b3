package top.bienvenido.mundo.manifest;

import o6.y6_2;

/**
 * Empty final subclass; every behaviour comes from y6_2 unchanged.
 */
public final class MundoService$Companion$STUB16 extends y6_2 {
}
