/*
 * Builds a world matrix by combining an ordered list of transform matrices and then the parent's
 * world matrix. By default the list holds scaling, rotation and translation. Rotations accumulate
 * in the rotation matrix across calls, while update rebuilds scaling and translation from the
 * scale and position fields each time. getWorldMatrix recomputes the whole chain up through the
 * parents on every call.
 */
package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.common.Vector3;
import java.util.ArrayList;

public class SceneNode {

    /**
     * Rebuilt on every update; rotation, translation and scaling are its components.
     */
    public TransformMatrix world = new TransformMatrix();
    public TransformMatrix rotation = new TransformMatrix();
    public TransformMatrix translation = new TransformMatrix();
    public TransformMatrix scaling = new TransformMatrix();

    public SceneNode parent;

    /**
     * Default position sits 200 units along -z.
     */
    public Vector3 position = new Vector3(0f, 0f, -200f);
    public Vector3 scale = new Vector3(1f, 1f, 1f);

    /**
     * Holds references, so the entries follow later changes to rotation, scaling and translation.
     */
    public ArrayList<TransformMatrix> children = new ArrayList<>();

    /**
     * Scratch matrix reused by the rotate methods so they allocate nothing per call.
     */
    public TransformMatrix tempRotation = new TransformMatrix();

    public SceneNode() {
        init();
    }

    public void rotateX(float angle) {
        // Combines the new rotation with the accumulated one through multiply(tempRotation,
        // rotation), so each call adds to earlier turns until resetRotation.
        tempRotation.setRotation(angle, 1, 0, 0);
        rotation.multiply(tempRotation, rotation);
    }

    public void rotateY(float angle) {
        tempRotation.setRotation(angle, 0, 1, 0);
        rotation.multiply(tempRotation, rotation);
    }

    public void rotateZ(float angle) {
        tempRotation.setRotation(angle, 0, 0, 1);
        rotation.multiply(tempRotation, rotation);
    }

    public void onTransform(float stepTime) {

    }

    public void update() {
        // Rotation is not reset here, unlike translation and scaling, so accumulated turns survive
        // each update.
        world.setIdentity();
        translation.setIdentity();
        scaling.setIdentity();

        scaling.setScale(scale.x, scale.y, scale.z);
        translation.setTranslation(position.x, position.y, position.z);

        // Entries are combined in list order through multiply(child, world), so list order decides
        // how the transforms stack.
        for (TransformMatrix child : children) {
            world.multiply(child, world);
        }

        // Calls the parent's update, and so on up the chain; parent links must not form a cycle or
        // this recursion never ends.
        if (parent != null) {
            world.multiply(parent.getWorldMatrix(), world);
        }
    }

    public void resetRotation() {
        rotation.setIdentity();
    }

    public TransformMatrix getWorldMatrix() {
        update();
        return world;
    }

    /**
     * Clears the list and re-adds the three component matrices in the order scaling, rotation,
     * translation; an add call after this appends a second copy, which applies that transform
     * twice.
     */
    public void init() {
        world.setIdentity();
        rotation.setIdentity();
        clearChildren();
        children.add(scaling);
        children.add(rotation);
        children.add(translation);
    }

    /**
     * With an empty list, update yields identity combined only with the parent, until the add
     * methods refill the list.
     */
    public void clearChildren() {
        children.clear();
    }

    public void addChild(TransformMatrix t) {
        children.add(t);
    }

    public void addRotation() {
        children.add(rotation);
    }

    public void addScaling() {
        children.add(scaling);
    }

    public void addTranslation() {
        children.add(translation);
    }

    public void setPosition(float x, float y, float z) {
        position.x = x;
        position.y = y;
        position.z = z;
    }

    public void setPositionX(float x) {
        position.x = x;
    }

    public void setPositionY(float y) {
        position.y = y;
    }

    public void setScale(float x, float y, float z) {
        scale.x = x;
        scale.y = y;
        scale.z = z;
    }
}
