package q5;

/**
 * Parameter checks run before a method uses its arguments.
 */
public final class k_2 {
  private k_2() {
  }

  /**
   * Returns when value is there; throws a NullPointerException naming the parameter when null.
   */
  public static void f(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter " + name + " is null");
    }
  }
}
