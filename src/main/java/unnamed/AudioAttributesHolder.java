/*
 * Builds and caches one media-usage AudioAttributes, adding platform options by SDK level, behind
 * a shared singleton whose instances all compare equal.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder INSTANCE = new AudioAttributesHolder();
    public AudioAttributes audioAttributes;

    /**
     * The object is built on the first call and cached in the field, and later calls return that
     * same object. From SDK 29, capture by all apps is allowed, and from SDK 32, spatialization is
     * set to automatic.
     */
    public final AudioAttributes getAudioAttributes() {
        AudioAttributes audioAttributes = this.audioAttributes;
        if (audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN).setFlags(0).setUsage(AudioAttributes.USAGE_MEDIA);
            int sdkInt = PlatformInfo.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.Q) {
                AudioAttributesApi29.setApi29Option(builder, AudioAttributes.ALLOW_CAPTURE_BY_ALL);
            }
            if (sdkInt >= Build.VERSION_CODES.S_V2) {
                AudioAttributesApi32.setApi32Option(builder, AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
            }
            audioAttributes = builder.build();
            this.audioAttributes = audioAttributes;
        }
        return audioAttributes;
    }

    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        // Any other instance of exactly this class is equal, which matches the constant hashCode.
        if (!(any == null || AudioAttributesHolder.class != any.getClass())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
