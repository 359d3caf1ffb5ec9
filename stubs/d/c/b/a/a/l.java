// Stand-in for the ad SDK's load error; the stand-in only ever answers "no fill".
package d.c.b.a.a;

public class l {
}
