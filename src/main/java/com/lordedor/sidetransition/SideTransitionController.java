/*
 * Loads textures and model items into the engine's transition scene and starts transitions on the
 * renderer's engine. Each method fetches the scene anew and skips scene updates when it is null,
 * while the start calls still go to the engine. startTransitionByIndex looks up a slot in a fixed
 * table and hands two texture pairs to applyTransitionModels. That method checks the array sizes,
 * builds one SceneItem per texture pair and replaces the scene's models before starting the scene
 * transition.
 */
package com.lordedor.sidetransition;

import com.lordedor.pansy3d.PansyRenderer;
import com.lordedor.pansy3d.engine.model.SceneItem;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.transitions.models.ModelTransitionScene;

public class SideTransitionController {
    /**
     * Applies textures to the models of the transition scene.
     * @param renderer the renderer containing the scene
     * @param texture1 first model texture
     * @param texture2 second model texture
     * @param texture3 third model texture
     * @param texture4 fourth model texture
     */
    public void applyResources(PansyRenderer renderer, Texture texture1, Texture texture2, Texture texture3, Texture texture4){
        ModelTransitionScene modelTransitionScene = renderer.getEngine().getTransitionScene();
        Texture[] textures = new Texture[]{texture1, texture2, texture3, texture4};
        // With a null scene the textures are dropped and nothing else happens.
        if (modelTransitionScene != null){
            modelTransitionScene.setModelTextures(textures);
        }
    }

    /**
     * Applies two textures to the transition scene.
     * @param renderer the renderer containing the scene
     * @param texture1 first texture
     * @param texture2 second texture
     * @return 0
     */
    public int applyEndpoints(PansyRenderer renderer, Texture texture1, Texture texture2){
        ModelTransitionScene modelTransitionScene = renderer.getEngine().getTransitionScene();
        if (modelTransitionScene != null) {
            modelTransitionScene.setTextures(texture1, texture2);
        }
        return 0;
    }

    public int startTransition(PansyRenderer renderer, int transitionType, float duration, int direction, boolean reverse, SideTransitionCallback callback){
        // The engine takes reverse before direction, the reverse of this method's parameter
        // order.
        renderer.getEngine().startTransition(transitionType, duration, reverse, direction, callback);
        // Always 0; nothing from the engine call is returned.
        return 0;
    }

    public int startTransitionByIndex(final PansyRenderer renderer,
                                      final Texture texture1, final Texture texture2,
                                      final Texture texture3, final Texture texture4,
                                      int transitionIndex, final int layer,
                                      final float duration, final boolean reverse, final SideTransitionCallback callback) {
        // Only the first number of each pair is read. Index 49 maps to the first pair, so 50 gives
        // (50 - 49) * 2 = 2 and slot 56; indexes outside 49 to 55 throw
        // ArrayIndexOutOfBoundsException.
        int[] transitionFxInfoArray = new int[]{
                6, 1,
                56, 1,
                42, 1,
                57, 1,
                10, 11,
                7, 1,
                24, 9,
        };
        final int movementRate = 4096;
        int[] models = new int[2];
        // The first texture pair gets slot 2 and layer 4096, and the second gets the table's slot
        // and the caller's layer.
        int[] layers = new int[]{movementRate, layer};
        Texture[] textures = new Texture[]{texture1, texture2, texture3, texture4};
        models[1] = transitionFxInfoArray[(transitionIndex - 49) * 2];
        models[0] = 2;
        // Its status code is not passed on; this method returns 0 either way.
        applyTransitionModels(renderer, textures, models, layers, duration, reverse, callback);

        return 0;
    }

    public int applyTransitionModels(final PansyRenderer renderer, final Texture[] textures,
                                      final int[] models, final int[] layers,
                                      final float duration, final boolean reverse, final SideTransitionCallback callback) {
        ModelTransitionScene modelTransitionScene = renderer.getEngine().getTransitionScene();

        // Returns -1 for an odd, nonzero count and -2 when the pair count differs from the lengths
        // of models or layers; for example, 4 textures need 2 models and 2 layers. Zero textures
        // with empty models and layers pass and give an empty item array.
        if (textures.length > 0) {
            if (textures.length % 2 != 0) {
                return -1;
            }
        }
        if (textures.length / 2 != models.length || textures.length / 2 != layers.length) {
            return -2;
        }

        SceneItem[] items = new SceneItem[textures.length / 2];
        // j always equals i / 2, so item j takes textures i and i + 1 plus the j-th slot and
        // layer.
        for (int i = 0, j = 0; i < textures.length; i += 2, j++) {
            SceneItem item = new SceneItem();
            item.setTextures(textures[i], textures[i + 1]);
            item.setSlot(models[i / 2]);
            item.setLayer(layers[i / 2]);
            items[j] = item;
        }

        if (modelTransitionScene != null) {
            SceneItem[] prevItems = modelTransitionScene.getModels();
            if (prevItems != null) {
                for (int i = 0; i < prevItems.length; i++) {
                }
                modelTransitionScene.setModels(null);
            }
            modelTransitionScene.setModels(items);
        }

        // Runs even when the scene is null, in which case the new items are never installed.
        renderer.getEngine().startSceneTransition(duration, reverse, callback);
        return 0;
    }

}
