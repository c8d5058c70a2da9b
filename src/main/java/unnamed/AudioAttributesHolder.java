package unnamed;

import android.media.AudioAttributes;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder INSTANCE = new AudioAttributesHolder();
    public AudioAttributes audioAttributes;

    /**
     * Builds the attributes on the first call and returns the cached instance afterwards.
     */
    public final AudioAttributes getAudioAttributes() {
        AudioAttributes audioAttributes = this.audioAttributes;
        if (audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
            int sdkInt = PlatformInfo.SDK_INT;
            // Each extra option is applied only where the API level has it: 29 and up, then 32 and
            // up.
            if (sdkInt >= 29) {
                AudioAttributesApi29.setApi29Option(builder, 1);
            }
            if (sdkInt >= 32) {
                AudioAttributesApi32.setApi32Option(builder, 0);
            }
            audioAttributes = builder.build();
            this.audioAttributes = audioAttributes;
        }
        return audioAttributes;
    }

    /**
     * All instances compare equal because no fields are compared, which is why hashCode is a
     * constant.
     */
    @Override
    public final boolean equals(Object any) {
        if (this == any) {
            return true;
        }
        if ((any == null || AudioAttributesHolder.class != any.getClass()) == false) {
            AudioAttributesHolder other = (AudioAttributesHolder) any;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 486696559;
    }
}
