/*
 * Declares a class whose private varargs constructor does nothing and whose private static varargs
 * invoke does no work beyond handing its arguments to a companion object.
 */
package top.bienvenido.mundo.common.reflection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MundoReflectionStub$InvokeStub {
  private MundoReflectionStub$InvokeStub(Object... args) {}

  public static final Companion Companion = new Companion(null);

  private static final Object invoke(Object... args) {
    return Companion.invoke(args);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private final Object invoke(Object... args) {
      // Returns null for any arguments, so the outer invoke returns null too.
      return null;
    }
  }
}
