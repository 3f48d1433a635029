/*
 * Defines a client-only textured particle sized at 1.3 times the base quad size. It ignores
 * gravity and block collision, starts with its spawn velocity, lives 7 ticks and advances through
 * an 8-step sprite cycle. The nested provider holds one SpriteSet and passes it to every particle
 * it spawns. The static provider() wraps a given set in a new provider.
 */
package zenmevio.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class MeleesParticle extends TextureSheetParticle {
    /**
     * Kept so tick can select frames after the constructor's first pick.
     */
    private final SpriteSet spriteSet;

    public static MeleesParticleProvider provider(SpriteSet spriteSet) {
        return new MeleesParticle.MeleesParticleProvider(spriteSet);
    }

    public static class MeleesParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public MeleesParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new MeleesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected MeleesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // Keeps the random base size variation and scales it by 1.3.
        this.f_107663_ *= 1.3F;
        // The 7-tick lifetime leaves the 8-step frame cycle in tick one step short of wrapping.
        this.f_107225_ = 7;
        // Zero gravity with physics off, so motion comes only from the spawn velocity.
        this.f_107226_ = 0.0F;
        this.f_107219_ = false;
        this.f_107215_ = vx * (double)1.0F;
        this.f_107216_ = vy * (double)1.0F;
        this.f_107217_ = vz * (double)1.0F;
        this.m_108339_(spriteSet);
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    public void m_5989_() {
        super.m_5989_();
        if (!this.f_107220_) {
            // With the age already incremented, age 1 selects get(2, 8) and age 7 selects get(8,
            // 8), the final sprite. The particle is removed on the following tick.
            this.m_108337_(this.spriteSet.m_5819_(1 + (this.f_107224_ / 1) % 8, 8));
        }

    }
}
