/*
 * Runs a decay animation per component, starting from an initial value and driven by one velocity
 * per component, until it comes to rest. At construction it computes three fixed results: the rest
 * value, the duration (set by the slowest component) and a clamped end velocity. Value and
 * velocity queries interpolate until that duration and return those fixed results afterwards. The
 * scratch vectors on the animation state are created once and reused on later calls.
 */
package app.animation

import decay.DecayConstants
import decay.DecayHelper
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.sign

/**
 * [Animation] that starts at [initialValue] with the velocity given by the target vector and
 * decays until it comes to rest.
 */
internal class TargetAnimation<T, V : AnimationVector>(
    animationConfig: AnimationConfig<T>,
    override val typeConverter: TypeConverter<T, V>,
    val initialValue: T,
    targetVector: V,
) : Animation<T, V> {
    override val isInfinite: Boolean
        get() = false

    /**
     * Holds the decay spec, the velocity bound and the scratch vectors that the computations below
     * fill in.
     */
    private val animationState = animationConfig.animationState()

    private val initialVector: V = typeConverter.convertToVector(initialValue)

    /* copy the target vector to separate it from the one passed in */
    private val targetVector: V = targetVector.copy()

    override val targetValue: T = run {
        val decay = animationState.decay

        val spec = decay.spec

        // The rest position is written into the state's stored vector. That vector is created with
        // the initial vector's shape on first use.
        val restVector = animationState.targetVector
            ?: initialVector.newVector().also { animationState.targetVector = it }

        for (index in 0 until restVector.size) {
            val initialTranslation = initialVector[index]
            val velocity = targetVector[index]

            // distance covered until the fling comes to rest
            val decayRate = DecayConstants.DECAY_RATE
            val distance = (exp(decayRate / (decayRate - 1.0) * spec.logDeceleration(velocity)) *
                (spec.friction * spec.physicalCoefficient)).toFloat()
            // Each component moves sign(velocity) times the decay distance from its start. A zero
            // velocity has sign 0, so that component rests where it began.
            restVector[index] = velocity.sign * distance + initialTranslation
        }

        typeConverter.convertFromVector(restVector)
    }

    override fun getVelocityVectorFromNanos(playTimeNanos: Long): V =
        if (!isFinishedFromNanos(playTimeNanos)) {
            animationState.velocityAt(playTimeNanos, initialVector, targetVector)
        } else {
            endVelocity
        }

    /**
     * The animation lasts as long as its slowest component: component durations of 300 ms and 500
     * ms give 500_000_000 ns.
     */
    override val durationNanos: Long = run {
        val flingSpec = animationState.decay.spec
        val velocityVector = animationState.velocityVector
            ?: initialVector.newVector().also { animationState.velocityVector = it }
        var maxDurationNanos = 0L
        for (index in 0 until velocityVector.size) {
            val velocity = targetVector[index]
            // duration of the fling in milliseconds
            val duration = (exp(flingSpec.logDeceleration(velocity) / (DecayConstants.DECAY_RATE - 1.0)) * 1_000.0).toLong()
            maxDurationNanos = max(maxDurationNanos, duration * 1_000_000L) // convert millis to nanos
        }
        maxDurationNanos
    }

    /**
     * This is declared after durationNanos so that value is already set when the end velocity is
     * sampled. The sample is copied and each component is clamped to plus or minus velocityBound,
     * so with a bound of 10 a component of -25 ends as -10.
     */
    val endVelocity: V = animationState.velocityAt(durationNanos, initialVector, targetVector).copy().apply {
        for (i in 0 until size) {
            this[i] = this[i].coerceIn(-animationState.velocityBound, animationState.velocityBound)
        }
    }

    override fun getValueFromNanos(playTimeNanos: Long): T =
        if (!isFinishedFromNanos(playTimeNanos)) {
            // only compute when the animation has not finished
            val valueConverter = typeConverter.convertFromVector
            val animationState1 = animationState
            val calculationVector1 =
                animationState1.valueVector ?: initialVector.newVector().also { animationState1.valueVector = it }

            for (index in 0 until calculationVector1.size) {
                val initialTranslation = initialVector[index]
                val velocity = targetVector[index]

                // Integer division drops sub-millisecond time: 50_999_999 ns becomes 50 ms, which
                // against a 200 ms fling gives a fraction of 0.25. A zero-length fling is treated
                // as complete.
                val playTimeMillis = playTimeNanos / 1_000_000L
                val fling = animationState1.decay.spec.flingInfo(velocity)
                val duration = fling.duration
                val fraction = if (duration > 0L) playTimeMillis.toFloat() / duration else 1f
                calculationVector1[index] =
                    fling.initialVelocity.sign * fling.distance * DecayHelper.position(fraction).distanceCoefficient +
                        initialTranslation
            }

            valueConverter(calculationVector1)
        } else {
            targetValue
        }

}
