/*
 * Creates one particle for the bound system and appends it to that system's list c. The particle
 * starts at the origin. Its size, shape and color are drawn at random from the system's arrays.
 * Its speed and angle are drawn between each minimum and an optional maximum. Drawable shapes are
 * copied, so each particle owns its own drawable.
 */
package kq;

import android.graphics.drawable.Drawable;

import bp.Unit;

import java.util.ArrayList;
import java.util.Random;

import mp.Function0;

import np.Intrinsics;
import np.h_2;

public final class c_2 extends h_2 implements Function0 {

    @Override
    public final Object invoke() {
        e_2 system = (e_2) this.h;
        ArrayList particles = system.c;
        nq.a_2 origin = system.d;
        float positionX = origin.a;
        float positionY = origin.b;
        mq.d_2 location = new mq.d_2(positionX, positionY);
        Random random = system.b;
        mq.c_2[] sizes = system.g;
        // If any of the size, shape or color arrays is empty, nextInt(0) throws
        // IllegalArgumentException.
        mq.c_2 size = sizes[random.nextInt(sizes.length)];
        mq.b_2[] shapes = system.h;
        mq.b_2 shapePass = shapes[random.nextInt(shapes.length)];
        if (shapePass instanceof mq.b_2.a_2) {
            mq.b_2.a_2 d = (mq.b_2.a_2) shapePass;
            // The copy comes from the constant state and is then mutated, so later changes don't
            // reach the shared drawable. If no copy can be made, the original drawable is used.
            Drawable.ConstantState constState = d.b.getConstantState();
            Drawable clone;
            Drawable drawable;
            if (constState != null) {
                clone = constState.newDrawable();
                if (clone != null) {
                    drawable = clone.mutate();
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if (drawable == null) {
                drawable = d.b;
            }
            Intrinsics.e(drawable, "shape.drawable.constantS\u2026utate() ?: shape.drawable");
            shapePass = new mq.b_2.a_2(drawable, d.c);
        }
        mq.b_2 shape = shapePass;
        int[] colors = system.i;
        int color = colors[random.nextInt(colors.length)];
        mq.a_2 config = system.j;
        long lifetime = config.b;
        boolean fadeOut = config.a;
        nq.b_2 velocityModule = system.e;
        Float maxSpeed = velocityModule.d;
        Random velocityRandom = velocityModule.h;
        float speed;
        // With no maximum the speed stays at the minimum. Otherwise it is uniform in [min, max);
        // for example min 2, max 6 and nextFloat 0.5 give 4.
        if (maxSpeed == null) {
            speed = velocityModule.c;
        } else {
            float speedRange = maxSpeed - velocityModule.c;
            float speedOffset = velocityRandom.nextFloat() * speedRange;
            speed = velocityModule.c + speedOffset;
        }
        Double maxAngle = velocityModule.b;
        double angle;
        if (maxAngle == null) {
            angle = velocityModule.a;
        } else {
            double angleRange = maxAngle - velocityModule.a;
            double angleOffset = velocityRandom.nextDouble() * angleRange;
            angle = velocityModule.a + angleOffset;
        }
        // Math.cos and Math.sin take radians, so angle 0 with speed 3 gives velocity (3, 0).
        float velocityX = (float) Math.cos(angle) * speed;
        float velocityY = (float) Math.sin(angle) * speed;
        mq.d_2 velocity = new mq.d_2(velocityX, velocityY);
        boolean rotate = config.c;
        float wobbleVelocity = velocityModule.e;
        boolean wobble = config.d;
        // random factor in [-1, 1)
        float jitter = velocityRandom.nextFloat() * 2.0F - 1.0F;
        float wobbleVariance = velocityModule.g;
        float wobbleBase = velocityModule.f;
        boolean flip = config.f;
        // The second-to-last argument scales the base wobble by up to plus or minus the variance:
        // base 2, variance 0.5 and jitter -1 give 2 + 0.5 * 2 * -1 = 1.
        particles.add(new jq.a_2(
                location,
                color,
                size,
                shape,
                lifetime,
                fadeOut,
                velocity,
                rotate,
                wobble,
                wobbleVelocity,
                wobbleBase + wobbleVariance * wobbleBase * jitter,
                flip
        ));
        return Unit.INSTANCE;

    }

    public c_2(e_2 system) {
        // Binds this reference to the system, so invoke reads that system's fields each time it
        // runs.
        super(0, system, e_2.class, "addConfetti", "addConfetti()V", 0);
    }

}
