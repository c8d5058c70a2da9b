// Stand-in for AndroidX's linear-out-slow-in interpolator; hands on to the served androidx class.
package unnamed;

public class LinearOutSlowInInterpolator extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
