/*
 * Maps string mesh ids to factories and hands out one lazily built mesh per id. init fills the
 * map, and each factory builds its BufferedMesh subclass the first time getMesh asks for its id.
 * The factory then keeps that mesh in its mesh field, so later calls for the same id return the
 * same shared instance. getMesh also pushes the manager's current context into the mesh on every
 * call. Any failure comes back as null, including an id that init never registered or a call made
 * before init.
 */
package com.lordedor.pansy3d.engine.resourcemanager;

import android.content.Context;

import com.lordedor.pansy3d.engine.meshresource.ArcMeshResource;
import com.lordedor.pansy3d.engine.meshresource.CircleMeshResource;
import com.lordedor.pansy3d.engine.meshresource.ColoredShapeMesh;
import com.lordedor.pansy3d.engine.meshresource.CubeMesh;
import com.lordedor.pansy3d.engine.meshresource.DiamondMesh;
import com.lordedor.pansy3d.engine.meshresource.GridMesh;
import com.lordedor.pansy3d.engine.meshresource.SolidHasNormalMesh;
import com.lordedor.pansy3d.engine.meshresource.SolidShapeMesh;
import com.lordedor.pansy3d.engine.meshresource.SquareMesh;
import com.lordedor.pansy3d.engine.meshresource.StripMesh;
import com.lordedor.pansy3d.engine.meshresource.TetrahedronMesh;

import java.util.HashMap;

public class MeshResourceManager {
    public Context context;
    /**
     * Raw map from mesh id string to MeshFactory; only init fills it.
     */
    public HashMap factories = new HashMap();

    /**
     * Inner class, so each factory needs an enclosing manager instance; mesh caches the single
     * instance that create produced and stays null until the first getMesh for its id.
     */
    public abstract class MeshFactory {
        public BufferedMesh mesh;

        public abstract BufferedMesh create();
    }

    public BufferedMesh getMesh(String meshid) {
        try {
            // An unknown id yields null here, the dereference below then throws, and the catch
            // turns that into a null result.
            MeshFactory factory = (MeshFactory) this.factories.get(meshid);
            // If create throws, mesh stays null and the next call for this id tries again.
            if (factory.mesh == null) {
                factory.mesh = factory.create();
            }
            // Runs on every call, not only on creation, so a mesh that is already cached picks up
            // a context set by a later init.
            factory.mesh.setContext(this.context);
            // The instance is shared, so changing its counts or buffers affects every caller
            // holding this id.
            return factory.mesh;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Must run before getMesh. Calling it again replaces each factory, which drops the meshes
     * cached by the old ones, so the next getMesh rebuilds them.
     */
    public void init(Context context) {
        this.context = context;
        // Both the implicit outer reference and the explicit manager argument point at this
        // manager.
        this.factories.put("mesh", new BasicMeshFactory(this));
        this.factories.put("solidshape", new SolidShapeFactory(this));
        this.factories.put("coloredshape", new ColoredShapeFactory(this));
        this.factories.put("solidbox", new SolidBoxFactory(this));
        // "quadshape" and the four "densedshape" ids all build GridMesh and differ only in the two
        // constructor arguments.
        this.factories.put("quadshape", new QuadShapeFactory(this));
        this.factories.put("densedshape10x10", new DenseShape10x10Factory(this));
        this.factories.put("densedshape20x20", new DenseShape20x20Factory(this));
        this.factories.put("densedshape30x30", new DenseShape30x30Factory(this));
        this.factories.put("densedshape15x1", new DenseShape15x1Factory(this));
        this.factories.put("densedshape4x4", new DenseShape4x4Factory(this));
        this.factories.put("cone", new ConeFactory(this));
        this.factories.put("solidhasnormalshape", new SolidHasNormalFactory(this));
        this.factories.put("heightshape", new HeightShapeFactory(this));
        this.factories.put("circle", new CircleFactory(this));
        this.factories.put("diamond", new DiamondFactory(this));
        this.factories.put("clockshape", new ClockShapeFactory(this));
        this.factories.put("square", new SquareFactory(this));
    }


    /**
     * Serves the id "mesh" with a plain BufferedMesh whose buffers are null and counts zero, left
     * for the caller to fill.
     */
    public class BasicMeshFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public BasicMeshFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new BufferedMesh();
        }
    }

    /**
     * Registered as "circle"; builds a CircleMeshResource.
     */
    public class CircleFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public CircleFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new CircleMeshResource();
        }
    }

    /**
     * Served under the id "clockshape", though what it builds is an ArcMeshResource.
     */
    public class ClockShapeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public ClockShapeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new ArcMeshResource();
        }
    }

    /**
     * Registered as "cone"; builds a TetrahedronMesh.
     */
    public class ConeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public ConeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new TetrahedronMesh();
        }
    }

    /**
     * Used for "densedshape10x10"; passes 10 and 10 to GridMesh.
     */
    public class DenseShape10x10Factory extends MeshFactory {
        public final MeshResourceManager manager;

        public DenseShape10x10Factory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(10, 10);
        }
    }

    /**
     * Used for "densedshape15x1"; passes 15 and 1, the only unequal pair among the GridMesh
     * factories.
     */
    public class DenseShape15x1Factory extends MeshFactory {
        public final MeshResourceManager manager;

        public DenseShape15x1Factory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(15, 1);
        }
    }

    /**
     * Used for "densedshape20x20"; passes 20 and 20 to GridMesh.
     */
    public class DenseShape20x20Factory extends MeshFactory {
        public final MeshResourceManager manager;

        public DenseShape20x20Factory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(20, 20);
        }
    }

    /**
     * Used for "densedshape30x30"; passes 30 and 30, the largest GridMesh arguments registered.
     */
    public class DenseShape30x30Factory extends MeshFactory {
        public final MeshResourceManager manager;

        public DenseShape30x30Factory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(30, 30);
        }
    }

    /**
     * Used for "densedshape4x4"; passes 4 and 4 to GridMesh.
     */
    public class DenseShape4x4Factory extends MeshFactory {
        public final MeshResourceManager manager;

        public DenseShape4x4Factory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(4, 4);
        }
    }

    public class DiamondFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public DiamondFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new DiamondMesh();
        }
    }

    /**
     * Registered as "heightshape"; builds a StripMesh with the argument 20.
     */
    public class HeightShapeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public HeightShapeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new StripMesh(20);
        }
    }

    public class ColoredShapeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public ColoredShapeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new ColoredShapeMesh();
        }
    }

    /**
     * Registered as "quadshape"; GridMesh with 2 and 2, the smallest grid arguments registered.
     */
    public class QuadShapeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public QuadShapeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new GridMesh(2, 2);
        }
    }

    public class SolidBoxFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public SolidBoxFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new CubeMesh();
        }
    }

    public class SolidHasNormalFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public SolidHasNormalFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new SolidHasNormalMesh();
        }
    }

    public class SolidShapeFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public SolidShapeFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new SolidShapeMesh();
        }
    }

    /**
     * Registered as "square", the last id that init adds.
     */
    public class SquareFactory extends MeshFactory {
        public final MeshResourceManager manager;

        public SquareFactory(MeshResourceManager manager) {
            super();
            this.manager = manager;
        }

        @Override
        public BufferedMesh create() {
            return new SquareMesh();
        }
    }
}
