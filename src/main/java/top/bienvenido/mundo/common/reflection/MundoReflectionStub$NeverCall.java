/*
 * Declares two public static and two private instance int fields, and two private static
 * no-argument methods that each forward to a same-named companion method.
 */
package top.bienvenido.mundo.common.reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Members exist only as reflection targets and are never called.
public final class MundoReflectionStub$NeverCall {
  public static int s;

  public static int t;

  private int i;

  private int j;

  private static final void a() {
    Companion.a();
  }

  private static final void b() {
    Companion.b();
  }

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    /**
     * Both companion methods have empty bodies, so the outer a and b have no effect.
     */
    private final void a() {}

    private final void b() {}

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
