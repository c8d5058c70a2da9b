// Stand-in for AndroidX's fast-out-slow-in interpolator; hands on to the served androidx class.
package unnamed;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
