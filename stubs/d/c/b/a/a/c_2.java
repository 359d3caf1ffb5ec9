// Stand-in for the ad SDK's ad listener.
package d.c.b.a.a;

public interface c_2 {
    /** Closed. */
    void g();

    /** Failed to load. */
    void s(l error);

    /** Loaded. */
    void y();

    /** Opened. */
    void B();

    /** Left the app. */
    void x();

    /** Clicked. */
    void m();
}
