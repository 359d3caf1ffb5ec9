// Stand-in for the ad SDK's interstitial holder; e, the loaded remote ad, stays null here.
package d.c.b.a.e.a;

public class bn2 {
    public dl2 e;
}
