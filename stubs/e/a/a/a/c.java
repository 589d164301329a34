// Stand-in written for this project (see README): not the real library.
package e.a.a.a;

/**
 * Stand-in for a third-party rating dialog library, whose real name is lost to obfuscation: told
 * of a submitted rating, true for 4 or 5 stars.
 */
public interface c {
    void a(boolean isSuccess);
}
