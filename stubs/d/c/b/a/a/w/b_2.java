// Stand-in for the ad SDK's initialisation status.
package d.c.b.a.a.w;

public class b_2 {
}
