/*
 * Declares the mod's sound event ids and queues each one with a Forge deferred register, so that
 * the game's sound registry builds them at the proper point in startup. Loading the class runs the
 * field initializers top to bottom. Each register call stores a name and a supplier in REGISTRY,
 * and no SoundEvent is built at that moment. Once REGISTRY is hooked to the mod bus and the sound
 * registry event fires, Forge calls each supplier, which builds the event from a ResourceLocation
 * in the zenmevio namespace. The public RegistryObject fields are the handles through which each
 * registered event is reached afterwards.
 */
package zenmevio.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every sound event of the "zenmevio" namespace. Nothing here is registered until REGISTRY
 * is attached to the mod event bus during mod construction; a field read with get() before the
 * sound registry fires throws because the entry is not yet present.
 */
public class ZenmevioModSounds {
	/**
	 * This must stay the first field. Static initializers run in declaration order, and every
	 * register call below reads REGISTRY. If this field moved lower, it would still be null when
	 * those calls run, and class initialization would fail. The second argument is the namespace
	 * put in front of each name, so the name "infinitystart" becomes the registry key
	 * zenmevio:infinitystart.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "zenmevio");
	/**
	 * The first argument is the registry name, and the supplier builds the event from a
	 * ResourceLocation with the same namespace and the same path. Keeping both strings identical
	 * keeps the registry key and the event's own location in step. The supplier is only stored
	 * here, not run, so class loading creates nothing beyond the RegistryObject handle.
	 */
	public static final RegistryObject<SoundEvent> INFINITYSTART = REGISTRY.register("infinitystart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "infinitystart")));
	/**
	 * Renaming the Java field changes only how code refers to this handle. Changing the string
	 * changes the id that the client looks up in the namespace's sounds.json, so the asset entry
	 * under the old id would no longer be reached.
	 */
	public static final RegistryObject<SoundEvent> INFINITYLOOP = REGISTRY.register("infinityloop",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "infinityloop")));
	/**
	 * ResourceLocation accepts only lower case letters, digits and a few punctuation marks in a
	 * path. A name with upper case letters or spaces therefore throws instead of registering, and
	 * because register builds the key from the same string, that can surface while this class
	 * initializes.
	 */
	public static final RegistryObject<SoundEvent> LAPSEBLUE = REGISTRY.register("lapseblue",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "lapseblue")));
	/**
	 * Each name has to be unique within REGISTRY. Registering "lapseblue" a second time, for
	 * example, makes DeferredRegister throw during class initialization. A copied pair of lines
	 * therefore needs a new string as well as a new field name.
	 */
	public static final RegistryObject<SoundEvent> LAPSEBLUEEXPLOSION = REGISTRY.register("lapseblueexplosion",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "lapseblueexplosion")));
	public static final RegistryObject<SoundEvent> REDSTART = REGISTRY.register("redstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "redstart")));
	public static final RegistryObject<SoundEvent> REDIDLE = REGISTRY.register("redidle",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "redidle")));
	public static final RegistryObject<SoundEvent> IMAHOLLOW = REGISTRY.register("imahollow",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "imahollow")));
	/**
	 * The entries whose names contain blackflash, here and further down, are separate keys.
	 * Nothing in this class links them, so each needs its own asset entry, and each is chosen by
	 * its own field wherever it is played.
	 */
	public static final RegistryObject<SoundEvent> BLACKFLASH = REGISTRY.register("blackflash",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "blackflash")));
	public static final RegistryObject<SoundEvent> GOJOBLACKFLASH = REGISTRY.register("gojoblackflash",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojoblackflash")));
	public static final RegistryObject<SoundEvent> PARRY = REGISTRY.register("parry",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "parry")));
	/**
	 * The registry name and the location path must change together. Editing only one of them
	 * leaves the registered key and the event's location apart. The start, mid and end entries
	 * that follow are independent registrations; their order here sets only initialization order,
	 * not any order of playback.
	 */
	public static final RegistryObject<SoundEvent> GOJOSDOMAINTART = REGISTRY.register("gojosdomaintart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojosdomaintart")));
	public static final RegistryObject<SoundEvent> GOJODOMAINMID = REGISTRY.register("gojodomainmid",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojodomainmid")));
	public static final RegistryObject<SoundEvent> GOJODOMAINEND = REGISTRY.register("gojodomainend",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojodomainend")));
	/**
	 * HOLLOWNUKE and HOLLOWNUKEBLOOD are two distinct keys, because a shared prefix does not make
	 * one fall back to the other when an asset is missing.
	 */
	public static final RegistryObject<SoundEvent> HOLLOWNUKE = REGISTRY.register("hollownuke",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "hollownuke")));
	public static final RegistryObject<SoundEvent> MAXBLUESOUND = REGISTRY.register("maxbluesound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "maxbluesound")));
	public static final RegistryObject<SoundEvent> MAXREDSOUND = REGISTRY.register("maxredsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "maxredsound")));
	public static final RegistryObject<SoundEvent> METALSWEEP = REGISTRY.register("metalsweep",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "metalsweep")));
	public static final RegistryObject<SoundEvent> SHRINESTART = REGISTRY.register("shrinestart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinestart")));
	public static final RegistryObject<SoundEvent> SHRINEMID = REGISTRY.register("shrinemid",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinemid")));
	public static final RegistryObject<SoundEvent> SHRINEEND = REGISTRY.register("shrineend",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrineend")));
	public static final RegistryObject<SoundEvent> CLAP = REGISTRY.register("clap",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "clap")));
	public static final RegistryObject<SoundEvent> FINGERSNAP = REGISTRY.register("fingersnap",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "fingersnap")));
	/**
	 * The mid entry is declared before the start entry. Declaration order has no effect on lookup,
	 * since each entry is resolved through its own key and not by position.
	 */
	public static final RegistryObject<SoundEvent> IDLEDEATHGAMBLEMID = REGISTRY.register("idledeathgamblemid",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "idledeathgamblemid")));
	public static final RegistryObject<SoundEvent> IDLEDEATHGAMBLESTART = REGISTRY.register("idledeathgamblestart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "idledeathgamblestart")));
	public static final RegistryObject<SoundEvent> JACKPOTMUSIC = REGISTRY.register("jackpotmusic",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jackpotmusic")));
	public static final RegistryObject<SoundEvent> IDLEDEATHGAMBLERING = REGISTRY.register("idledeathgamblering",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "idledeathgamblering")));
	public static final RegistryObject<SoundEvent> ENERGYHIT = REGISTRY.register("energyhit",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "energyhit")));
	public static final RegistryObject<SoundEvent> ENERGYHITREVERSE = REGISTRY.register("energyhitreverse",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "energyhitreverse")));
	public static final RegistryObject<SoundEvent> HOLLOWPURPLESHOOT = REGISTRY.register("hollowpurpleshoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "hollowpurpleshoot")));
	public static final RegistryObject<SoundEvent> HOLLOWPURPLEOST = REGISTRY.register("hollowpurpleost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "hollowpurpleost")));
	public static final RegistryObject<SoundEvent> YUTABLACKFLASH = REGISTRY.register("yutablackflash",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutablackflash")));
	public static final RegistryObject<SoundEvent> SUKUNATAKEOVER = REGISTRY.register("sukunatakeover",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "sukunatakeover")));
	public static final RegistryObject<SoundEvent> DOMAINCLASHINGSOUND = REGISTRY.register("domainclashingsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "domainclashingsound")));
	public static final RegistryObject<SoundEvent> YUTADOMAINSTART = REGISTRY.register("yutadomainstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainstart")));
	public static final RegistryObject<SoundEvent> YUTADOMAINMID = REGISTRY.register("yutadomainmid",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainmid")));
	/**
	 * jackobladder is its own key, separate from yutadomainjacobsladdersfx and
	 * yutadomainjacobsladderost further down. Similar names do not share an entry or an asset.
	 */
	public static final RegistryObject<SoundEvent> JACKOBLADDER = REGISTRY.register("jackobladder",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jackobladder")));
	public static final RegistryObject<SoundEvent> PURELOVE = REGISTRY.register("purelove",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "purelove")));
	public static final RegistryObject<SoundEvent> YUTADOMAINOST = REGISTRY.register("yutadomainost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainost")));
	public static final RegistryObject<SoundEvent> SHRINEMUSIC = REGISTRY.register("shrinemusic",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinemusic")));
	public static final RegistryObject<SoundEvent> BLITZ = REGISTRY.register("blitz",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "blitz")));
	public static final RegistryObject<SoundEvent> VANISH = REGISTRY.register("vanish",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "vanish")));
	/**
	 * CELESTIALOPERA comes before CELESTIALOPERASTART, and the longer name does not extend or
	 * contain the shorter one as a registry entry. Each is its own complete id.
	 */
	public static final RegistryObject<SoundEvent> CELESTIALOPERA = REGISTRY.register("celestialopera",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "celestialopera")));
	public static final RegistryObject<SoundEvent> CELESTIALOPERASTART = REGISTRY.register("celestialoperastart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "celestialoperastart")));
	public static final RegistryObject<SoundEvent> HOLLOWPURPLEMAXSHOOT = REGISTRY.register("hollowpurplemaxshoot",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "hollowpurplemaxshoot")));
	public static final RegistryObject<SoundEvent> UNLIMITEDVOIDOST = REGISTRY.register("unlimitedvoidost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "unlimitedvoidost")));
	public static final RegistryObject<SoundEvent> JOGODOMAINOST = REGISTRY.register("jogodomainost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainost")));
	public static final RegistryObject<SoundEvent> JOGODOMAINSTART = REGISTRY.register("jogodomainstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainstart")));
	public static final RegistryObject<SoundEvent> JOGODOMAINEND = REGISTRY.register("jogodomainend",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogodomainend")));
	public static final RegistryObject<SoundEvent> BLACKFLASHT = REGISTRY.register("blackflasht",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "blackflasht")));
	public static final RegistryObject<SoundEvent> JOGOAT = REGISTRY.register("jogoat",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "jogoat")));
	public static final RegistryObject<SoundEvent> SOULSHRINEOST = REGISTRY.register("soulshrineost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "soulshrineost")));
	public static final RegistryObject<SoundEvent> SHRINEDOMAINSTART = REGISTRY.register("shrinedomainstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinedomainstart")));
	public static final RegistryObject<SoundEvent> SHRINEDOMAINMID = REGISTRY.register("shrinedomainmid",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "shrinedomainmid")));
	/**
	 * Like the other ost entries, this one goes through the same plain supplier as the short
	 * effects. Any difference in how long or how loud it plays comes from the asset and from the
	 * code that plays it, not from this registration.
	 */
	public static final RegistryObject<SoundEvent> MAXBLACKFLASHOST = REGISTRY.register("maxblackflashost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "maxblackflashost")));
	public static final RegistryObject<SoundEvent> HOLLOWNUKEBLOOD = REGISTRY.register("hollownukeblood",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "hollownukeblood")));
	public static final RegistryObject<SoundEvent> INVENTORYCURSESOUND = REGISTRY.register("inventorycursesound",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "inventorycursesound")));
	public static final RegistryObject<SoundEvent> INCOMPLETESHRINE = REGISTRY.register("incompleteshrine",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "incompleteshrine")));
	public static final RegistryObject<SoundEvent> SUKUNATROLLING = REGISTRY.register("sukunatrolling",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "sukunatrolling")));
	public static final RegistryObject<SoundEvent> OPENFURNANCELINE = REGISTRY.register("openfurnanceline",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "openfurnanceline")));
	/**
	 * The string is used exactly as written in both places. An asset entry for this sound has to
	 * use the same path, character for character, or the client will not find it.
	 */
	public static final RegistryObject<SoundEvent> HONEREDONE = REGISTRY.register("honeredone",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "honeredone")));
	public static final RegistryObject<SoundEvent> EVOGOJODOMAINSTART = REGISTRY.register("evogojodomainstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "evogojodomainstart")));
	public static final RegistryObject<SoundEvent> EVOGOJODOMAINEND = REGISTRY.register("evogojodomainend",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "evogojodomainend")));
	public static final RegistryObject<SoundEvent> YUTADOMAINJACOBSLADDERSFX = REGISTRY.register("yutadomainjacobsladdersfx",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainjacobsladdersfx")));
	public static final RegistryObject<SoundEvent> YUTADOMAINJACOBSLADDEROST = REGISTRY.register("yutadomainjacobsladderost",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "yutadomainjacobsladderost")));
	public static final RegistryObject<SoundEvent> FLAMES = REGISTRY.register("flames",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "flames")));
	/**
	 * FLAMES and FUGAFIRE are registered the same way as every other entry. Nothing in this class
	 * groups sounds by theme or tags them, so any grouping exists only in the names.
	 */
	public static final RegistryObject<SoundEvent> FUGAFIRE = REGISTRY.register("fugafire",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "fugafire")));
	public static final RegistryObject<SoundEvent> DOMAINSHATTER = REGISTRY.register("domainshatter",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "domainshatter")));
	public static final RegistryObject<SoundEvent> BLACKFLASH2 = REGISTRY.register("blackflash2",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "blackflash2")));
	public static final RegistryObject<SoundEvent> DASH1 = REGISTRY.register("dash1",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "dash1")));
	/**
	 * The numbered cloth entries are independent ids. Nothing here groups them or picks one at
	 * random, so any rotation among them has to happen in the code that plays them.
	 */
	public static final RegistryObject<SoundEvent> CLOTH1 = REGISTRY.register("cloth1",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "cloth1")));
	public static final RegistryObject<SoundEvent> CLOTH2 = REGISTRY.register("cloth2",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "cloth2")));
	public static final RegistryObject<SoundEvent> CLOTH3 = REGISTRY.register("cloth3",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "cloth3")));
	public static final RegistryObject<SoundEvent> CLASHLIGHT = REGISTRY.register("clashlight",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "clashlight")));
	public static final RegistryObject<SoundEvent> CLASHBIG = REGISTRY.register("clashbig",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "clashbig")));
	public static final RegistryObject<SoundEvent> DASH3 = REGISTRY.register("dash3",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "dash3")));
	/**
	 * The three ragehit entries, like the ragebait ones after them, are separate keys with fixed
	 * names. Adding a fourth variant means adding another pair of lines with a new unique name.
	 */
	public static final RegistryObject<SoundEvent> RAGEHIT1 = REGISTRY.register("ragehit1",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragehit1")));
	public static final RegistryObject<SoundEvent> RAGEHIT2 = REGISTRY.register("ragehit2",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragehit2")));
	public static final RegistryObject<SoundEvent> RAGEHIT3 = REGISTRY.register("ragehit3",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragehit3")));
	public static final RegistryObject<SoundEvent> RAGEBAITFINALHIT1 = REGISTRY.register("ragebaitfinalhit1",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragebaitfinalhit1")));
	public static final RegistryObject<SoundEvent> RAGEBAITFINALHIT2 = REGISTRY.register("ragebaitfinalhit2",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragebaitfinalhit2")));
	public static final RegistryObject<SoundEvent> RAGEBAITSTOPHIT = REGISTRY.register("ragebaitstophit",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "ragebaitstophit")));
	/**
	 * A new sound follows the same two-line pattern: a unique lower case name, repeated in the
	 * ResourceLocation, plus an asset entry for that id. It is queued as soon as this class
	 * initializes, which has to happen before the sound registry event, because DeferredRegister
	 * rejects entries added after that event.
	 */
	public static final RegistryObject<SoundEvent> GOJODOMAINMIDQUICK = REGISTRY.register("gojodomainmidquick",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojodomainmidquick")));
	/**
	 * This is the last of 83 entries. Digits are allowed in resource location paths, so
	 * gojo02domain is a valid key as written, and its registry key becomes zenmevio:gojo02domain.
	 */
	public static final RegistryObject<SoundEvent> GOJO02DOMAIN = REGISTRY.register("gojo02domain",
			() -> SoundEvent.m_262824_(new ResourceLocation("zenmevio", "gojo02domain")));
}
