/*
 * Builds three fixed keyframe animations for a model with bones named "Head", "RightArm" and
 * "LeftArm". Each is a static AnimationDefinition created once when the class loads, so callers
 * only read finished constants and no state changes afterwards. Each builder chain sets a length
 * in seconds, adds per-bone channels, and then builds. Rotation channels take degree vectors and
 * position channels take offset vectors. Each keyframe pairs a time in seconds with a value and an
 * interpolation mode.
 */
package zenmevio.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds only constants. Bone names must match the part names of the model that plays these
 * animations, because a channel whose name matches no part moves nothing.
 */
public class shinjukuShowdownGojoAnimation {
    /**
     * Lasts 2.25 s. The head tilts 2.5 degrees by 0.5 s and is back at rest by 1.75 s. Both arms
     * swing into a raised pose by 0.5 s, and the right arm's second angle drifts from 2.6153 to
     * 10.1147 at 1.1667 s and back. The left arm also shifts by (0, -7, -2) from 0.5 s to 1.75 s.
     * Every channel starts and ends at zero, so the pose meets the model's rest pose at both ends.
     * This definition uses a different interpolation constant from the other two, and it only
     * matters here because these keyframes vary.
     */
    public static final AnimationDefinition hollowPurple = AnimationDefinition.Builder.m_232275_(2.25F).m_232279_("Head", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(2.5F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.75F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(-90.7523F, 2.6153F, -72.55F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.1667F, KeyframeAnimations.m_253186_(-90.7634F, 10.1147F, -72.6497F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.75F, KeyframeAnimations.m_253186_(-90.7523F, 2.6153F, -72.55F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(0.5F, KeyframeAnimations.m_253186_(-148.061F, 32.1534F, 13.2752F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.75F, KeyframeAnimations.m_253186_(-143.0663F, 29.4148F, 18.1458F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.25F, KeyframeAnimations.m_253186_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(0.5F, KeyframeAnimations.m_253126_(0.0F, -7.0F, -2.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(1.75F, KeyframeAnimations.m_253126_(0.0F, -7.0F, -2.0F), AnimationChannel.Interpolations.f_232230_), new Keyframe(2.25F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)})).m_232282_();
    /**
     * Holds the right arm at -90 degrees on its first axis and offset -3 on z for the full 2.8333
     * s. Both keyframes of each channel are identical, so every time in between yields the same
     * pose and only the length decides how long it applies.
     */
    public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(2.8333F).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.8333F, KeyframeAnimations.m_253186_(-90.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(2.8333F, KeyframeAnimations.m_253126_(0.0F, 0.0F, -3.0F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
    /**
     * Uses the same constant-hold pattern over 101.0833 s. The right arm is fixed at (-134.0446,
     * -28.8791, 25.0382) degrees with offset (0, -5, 0), the left arm is fixed at (10, 15, 22.5),
     * and the head has no channel. To change a pose, edit both keyframes of the channel, or the
     * value will interpolate across the whole length.
     */
    public static final AnimationDefinition domain = AnimationDefinition.Builder.m_232275_(101.0833F).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(-134.0446F, -28.8791F, 25.0382F), AnimationChannel.Interpolations.f_232229_), new Keyframe(101.0833F, KeyframeAnimations.m_253186_(-134.0446F, -28.8791F, 25.0382F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("RightArm", new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232229_), new Keyframe(101.0833F, KeyframeAnimations.m_253126_(0.0F, -5.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)})).m_232279_("LeftArm", new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{new Keyframe(0.0F, KeyframeAnimations.m_253186_(10.0F, 15.0F, 22.5F), AnimationChannel.Interpolations.f_232229_), new Keyframe(101.0833F, KeyframeAnimations.m_253186_(10.0F, 15.0F, 22.5F), AnimationChannel.Interpolations.f_232229_)})).m_232282_();
}
