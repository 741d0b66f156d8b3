package support;

/**
 * Marker type for the public Companion constructors; it has no members.
 */
public final class ConstructorMarker {
  private ConstructorMarker() {
  }
}
