/*
 * Statistics screen's banner listener: BannerAdListener with its container and the
 * "banner_statistical_fan" key.
 */
package unnamed;

import com.fenverix.ailatrieuphu.activity.StatisticalActivity;

public class StatisticalAdListener extends BannerAdListener {

    public StatisticalAdListener(StatisticalActivity activity) {
        super(activity, activity.bannerContainer, "banner_statistical_fan");
    }
}
