/*
 * Runs once, during Forge's layer-definition event on the mod bus, and only on the physical
 * client, so server builds never touch these model classes. Each line pairs a model's layer
 * location with its createBodyLayer factory. The factory is passed as a method reference and is
 * called by the game when layers are built, not here.
 */
package zenmevio.init;

import zenmevio.client.model.ModelMechamaruplayer;
import zenmevio.client.model.ModelMechamarushield;
import zenmevio.client.model.Modelcross;
import zenmevio.client.model.Modeldisasterflamespillars;
import zenmevio.client.model.Modeldismantlenet;
import zenmevio.client.model.Modeldivergenstvistreworked;
import zenmevio.client.model.Modeldrill;
import zenmevio.client.model.Modelemberinsect;
import zenmevio.client.model.Modelflesharms;
import zenmevio.client.model.Modelfurnaceopenarrow;
import zenmevio.client.model.Modelgege;
import zenmevio.client.model.ModelgojoCoat;
import zenmevio.client.model.Modelmechamaru;
import zenmevio.client.model.Modelmechamaruplayer;
import zenmevio.client.model.Modelmutuallovesword;
import zenmevio.client.model.Modelperfectbody;
import zenmevio.client.model.Modelperfectbodyslim;
import zenmevio.client.model.Modelribbon;
import zenmevio.client.model.Modelselfembodimentofperfectionpose;
import zenmevio.client.model.Modelsoulshrinedomainentity;
import zenmevio.client.model.Modelsoulshrinetree;
import zenmevio.client.model.Modelsoulshrinetree2;
import zenmevio.client.model.Modeltojisworm;
import zenmevio.client.model.Modelvfxenity;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only registration of the layer definition of every entity model in client/model, so that
 * context.bakeLayer(ModelX.LAYER_LOCATION) finds it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ZenmevioModModels {
	/**
	 * The event is posted on the mod bus, which is why the annotation names Bus.MOD; on the
	 * default Forge bus this handler would not be called.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// ModelMechamaruplayer here and Modelmechamaruplayer further down differ only in letter
		// case; they are separate classes, and each registers its own location.
		event.registerLayerDefinition(ModelMechamaruplayer.LAYER_LOCATION, ModelMechamaruplayer::createBodyLayer);
		event.registerLayerDefinition(ModelMechamarushield.LAYER_LOCATION, ModelMechamarushield::createBodyLayer);
		// A renderer that bakes a layer location missing from this list fails when it is created,
		// so every new model needs a line here.
		event.registerLayerDefinition(Modelcross.LAYER_LOCATION, Modelcross::createBodyLayer);
		event.registerLayerDefinition(Modeldisasterflamespillars.LAYER_LOCATION, Modeldisasterflamespillars::createBodyLayer);
		event.registerLayerDefinition(Modeldismantlenet.LAYER_LOCATION, Modeldismantlenet::createBodyLayer);
		event.registerLayerDefinition(Modeldivergenstvistreworked.LAYER_LOCATION, Modeldivergenstvistreworked::createBodyLayer);
		event.registerLayerDefinition(Modeldrill.LAYER_LOCATION, Modeldrill::createBodyLayer);
		event.registerLayerDefinition(Modelemberinsect.LAYER_LOCATION, Modelemberinsect::createBodyLayer);
		event.registerLayerDefinition(Modelflesharms.LAYER_LOCATION, Modelflesharms::createBodyLayer);
		event.registerLayerDefinition(Modelfurnaceopenarrow.LAYER_LOCATION, Modelfurnaceopenarrow::createBodyLayer);
		event.registerLayerDefinition(Modelgege.LAYER_LOCATION, Modelgege::createBodyLayer);
		event.registerLayerDefinition(ModelgojoCoat.LAYER_LOCATION, ModelgojoCoat::createBodyLayer);
		event.registerLayerDefinition(Modelmechamaru.LAYER_LOCATION, Modelmechamaru::createBodyLayer);
		// This is the lower-case twin of ModelMechamaruplayer above, and a separate registration.
		event.registerLayerDefinition(Modelmechamaruplayer.LAYER_LOCATION, Modelmechamaruplayer::createBodyLayer);
		event.registerLayerDefinition(Modelmutuallovesword.LAYER_LOCATION, Modelmutuallovesword::createBodyLayer);
		event.registerLayerDefinition(Modelperfectbody.LAYER_LOCATION, Modelperfectbody::createBodyLayer);
		event.registerLayerDefinition(Modelperfectbodyslim.LAYER_LOCATION, Modelperfectbodyslim::createBodyLayer);
		event.registerLayerDefinition(Modelribbon.LAYER_LOCATION, Modelribbon::createBodyLayer);
		event.registerLayerDefinition(Modelselfembodimentofperfectionpose.LAYER_LOCATION, Modelselfembodimentofperfectionpose::createBodyLayer);
		event.registerLayerDefinition(Modelsoulshrinedomainentity.LAYER_LOCATION, Modelsoulshrinedomainentity::createBodyLayer);
		event.registerLayerDefinition(Modelsoulshrinetree.LAYER_LOCATION, Modelsoulshrinetree::createBodyLayer);
		event.registerLayerDefinition(Modelsoulshrinetree2.LAYER_LOCATION, Modelsoulshrinetree2::createBodyLayer);
		event.registerLayerDefinition(Modeltojisworm.LAYER_LOCATION, Modeltojisworm::createBodyLayer);
		event.registerLayerDefinition(Modelvfxenity.LAYER_LOCATION, Modelvfxenity::createBodyLayer);
	}
}
