/*
 * Animatable float property whose kind picks the target. Kind 0 drives a WaveProgressDrawable's
 * active indicator end fraction on a 0 to 10000 scale. Any other kind passes the value straight to
 * a MaterialButton's displayed width increase. For the drawable, each set also redraws it. When
 * the spec has a wavy effect, each set also keeps a lazily built amplitude animator in step,
 * playing it forward as progress enters the spec's ramp range and in reverse as it leaves.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.LinearInterpolator;

import com.google.android.material.button.MaterialButton;

import vip.invit.anna.R;

public final class ButtonWidthAnimatorProperty extends FloatPropertyBase {
    public final int kind;

    public ButtonWidthAnimatorProperty(int i) {
        this.kind = i;
    }

    @Override
    public final float getValue(Object obj) {
        switch (this.kind) {
            // Scales the stored 0 to 1 fraction up, so 0.25 reads as 2500; setValue divides by the
            // same factor.
            case 0: return ((WaveProgressDrawable) obj).activeIndicator.endFraction * 10000.0f;
            default: return ((MaterialButton) obj).getDisplayedWidthIncrease();
        }
    }

    @Override
    public final void setValue(Object obj, float value) {
        switch (this.kind) {
            case 0:
                WaveProgressDrawable drawable = (WaveProgressDrawable) obj;
                ActiveIndicator indicator = drawable.activeIndicator; indicator.endFraction = value / 10000.0f;
                drawable.invalidateSelf();
                // Truncated for the ramp test below, so 2500.9 is compared as 2500.
                int intValue = (int) value;
                IndicatorSpec spec = drawable.spec;
                if (spec.hasWavyEffect(true)) {
                    Context context = drawable.context;
                    // Built once per drawable, on the first wavy set; the interpolators come from
                    // theme attributes, with linear as the fallback.
                    if (drawable.amplitudeAnimator == null) {
                        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
                        drawable.rampUpInterpolator = ThemeInterpolators.resolve(context, R.attr.motionEasingStandardInterpolator, linearInterpolator);
                        drawable.rampDownInterpolator = ThemeInterpolators.resolve(context, R.attr.motionEasingEmphasizedAccelerateInterpolator, linearInterpolator);
                        ValueAnimator valueAnimator = new ValueAnimator();
                        drawable.amplitudeAnimator = valueAnimator; valueAnimator.setDuration(500L);
                        // A null interpolator makes the ValueAnimator run linearly; the easing for
                        // each direction is chosen through amplitudeInterpolator instead.
                        drawable.amplitudeAnimator.setFloatValues(0.0f, 1.0f); drawable.amplitudeAnimator.setInterpolator(null);
                        drawable.amplitudeAnimator.addUpdateListener(new AnimatorUpdateListenerDispatcher(2, drawable));
                    }
                    // Full amplitude only while the progress lies inside the spec's ramp range
                    float f2 = ((float) intValue) >= spec.rampMinFraction * 10000.0f && ((float) intValue) <= spec.rampMaxFraction * 10000.0f ? 1.0f : 0.0f;
                    float f3 = drawable.targetAmplitudeFraction;
                    ValueAnimator valueAnimator2 = drawable.amplitudeAnimator;
                    // With rampMinFraction 0.2 and rampMaxFraction 0.8, a value of 5000 targets 1
                    // and 9000 targets 0. Only a change of target cancels a running animation and
                    // restarts it in the needed direction.
                    if (f2 != f3) {
                        if (valueAnimator2.isRunning()) { drawable.amplitudeAnimator.cancel(); }
                        drawable.targetAmplitudeFraction = f2;
                        if (f2 == 1.0f) { drawable.amplitudeInterpolator = drawable.rampUpInterpolator;
                            drawable.amplitudeAnimator.start();
                        } else { drawable.amplitudeInterpolator = drawable.rampDownInterpolator;
                            drawable.amplitudeAnimator.reverse();
                        }
                    } else if (!valueAnimator2.isRunning()) { indicator.amplitudeFraction = f2;
                        drawable.invalidateSelf();
                    }
                }
                break;
            default:
                ((MaterialButton) obj).setDisplayedWidthIncrease(value);
                break;
        }
    }
}
