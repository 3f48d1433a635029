// Stand-in for the player-renderer library's KleidersIgnoreCancel: not the real library. Marks the
// library's own renderers, which a mod's render handlers skip.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}
