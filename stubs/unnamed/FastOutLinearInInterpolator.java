// Stand-in for AndroidX's fast-out-linear-in interpolator; hands on to the served androidx class.
package unnamed;

public class FastOutLinearInInterpolator extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
}
