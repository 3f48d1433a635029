/*
 * Defines a client-only textured particle that ignores gravity and block collision, starts with
 * its spawn velocity, lives 6 ticks and steps through sprite-set frames on every tick. The nested
 * provider holds one SpriteSet and hands it to every particle it creates. The static provider()
 * wraps a given set in a new provider.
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
public class GrabeParticle extends TextureSheetParticle {
    /**
     * Kept so tick can reselect frames after the constructor's first pick.
     */
    private final SpriteSet spriteSet;

    public static GrabeParticle.GrabeParticleProvider provider(SpriteSet spriteSet) {
        return new GrabeParticle.GrabeParticleProvider(spriteSet);
    }

    public static class GrabeParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public GrabeParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new GrabeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected GrabeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2F, 0.2F);
        // Scales the randomly drawn base quad size by 4, so particles still vary in size but draw
        // larger.
        this.f_107663_ *= 4.0F;
        // A lifetime of 6 ticks matches the 6-frame cycle in tick.
        this.f_107225_ = 6;
        // Zero gravity together with disabled physics means the particle neither falls nor
        // collides with blocks.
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
            // The age has already been advanced by super.m_5989_(). Age 1 gives get(2, 6) and age
            // 5 gives get(6, 6), the last sprite. Age 6 wraps to get(1, 6), and the next tick
            // removes the particle.
            this.m_108337_(this.spriteSet.m_5819_(1 + (this.f_107224_ / 1) % 6, 6));
        }

    }
}
