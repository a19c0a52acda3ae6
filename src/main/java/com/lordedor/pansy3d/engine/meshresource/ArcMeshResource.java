/*
 * Builds flat triangle fans around the origin whose outer edge follows the border of the square
 * from -1 to 1 rather than a circle, then passes positions and texture coordinates to the
 * BufferedMesh setters. setContext and buildBottomArc walk that border counterclockwise from the
 * top middle, buildTopArc walks it clockwise, and buildRingSection grows two mirrored arms over
 * the left half. Each builder overwrites segments, vertexCount and triangleCount before filling
 * its arrays, so the builder called last decides the mesh. The build methods return the last two
 * border points they reached.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;

public class ArcMeshResource extends BufferedMesh {
    
    /**
     * segments is reassigned by every builder (500, or 1100 for the ring), so a value set
     * beforehand does not change the mesh.
     */
    public int segments = 500;
    public float radiusX = 1f;
    public float radiusY = 1f;
    public float offset = 0f;
    
    @Override
    public void setContext(Context context0) {
        segments = 500;
        // vertexCount here holds the float count, nine per triangle (three vertices of xyz), 4500
        // for 500 segments, and it sizes the position array b below.
        this.vertexCount = 9* segments;
        this.triangleCount = segments;
        float top = 1.0f, bottom = -1.0f, left = -1.0f, right = 1.0f;
        float[] arcBordersVetices = new float[4];
        // -2 lies outside the ±1 square, so it marks a slot with no point recorded yet; slots 0–1
        // keep the previous point and slots 2–3 the latest.
        arcBordersVetices[0] = -2f;arcBordersVetices[1] = -2f;arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f; // setup initial data
        // With last = 360, points are written for deltaAngle 0..360, 361 of the 500 slots;
        // coords[0..2] and the remaining slots stay zero, which is the centre.
        int deltaAngle = 0, last = 360;
        float coords[] = new float[3*(segments + 1)];
        for (int point=3 ; point < 3* (segments + 1) ; point=point+3) {
            if (last >= deltaAngle) {
                int section, sub;
                // Each 45-wide section is one half-edge of the square, and sub steps 0.022 along
                // it, so 45 steps cover 0.99. Example: deltaAngle 100 gives section 2, sub 10, so
                // the point is (-1, -0.22).
                if (deltaAngle <= 0) {
                    section = sub = 0;
                } else {
                    section = deltaAngle / 45;
                    sub = deltaAngle % 45;
                }
                float x, y;
                // From the top middle (0,1) the cases go left along the top, down the left side,
                // right along the bottom, up the right side and back along the top to (0,1) in
                // section 8.
                switch (section) {
                    case 0 : x = -(sub *0.022f);
                        y = top;
                        break;
                    case 1 : y = top- (sub *0.022f);
                        x = left;
                        break;
                    case 2 : y = 0.0f - (sub *0.022f);
                        x = left;
                        break;
                    case 3 : x = left+ (sub *0.022f);
                        y = bottom;
                        break;
                    case 4 : x = sub *0.022f;
                        y = bottom;
                        break;
                    case 5 : y = bottom+ (sub *0.022f);
                        x = right;
                        break;
                    case 6 : y = sub *0.022f;
                        x = right;
                        break;
                    case 7 : x = right - (sub *0.022f);
                        y = top;
                        break;
                    case 8 : x = 0;
                        y = top;
                        break;
                    default : x = y = 0f;
                        break;
                }
                // Values past ±0.95 snap to the edge because sub 44 only reaches 0.968; for
                // example section 0, sub 44 gives x -0.968, which becomes -1, the corner.
                if (x > 1f * 0.95f) x = 1f;
                else if (x < -1f * 0.95f) x = -1f;
                coords[point] = x;
                if (y > 1f * 0.95f) y = 1f;
                else if (y < -1f * 0.95f) y = -1f;
                coords[point+1] = y;
                coords[point+2] = 0;
                deltaAngle++;
                // The latest point moves into the previous slots before the new one is stored, so
                // after the loop the array holds the last two points.
                if (arcBordersVetices[2] != -2f) {
                    arcBordersVetices[0] = arcBordersVetices[2];arcBordersVetices[1] = arcBordersVetices[3];arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f;
                }
                arcBordersVetices[2] = coords[point];arcBordersVetices[3] = coords[point+1];
            }
        }
        // Fan triangle i is (centre, point i+1, point i+2); points left unwritten are zero, so
        // their triangles collapse onto the centre and cover no area.
        float b[] = new float[vertexCount];
        for (int i = 0; i < triangleCount; i++) {
            // the arc stays open: the last triangle is left empty
            if ((triangleCount - 1) != i) {
                b[i*3*3] = 0f; b[i*3*3+1] = 0f; b[i*3*3+2] = 0.0f; //center point
                b[i*3*3+3] = coords[(i+1)*3];
                b[i*3*3+4] = coords[(i+1)*3+1]; //point
                b[i*3*3+5] = coords[(i+1)*3+2];
                b[i*3*3+6] = coords[(i+1)*3+3];
                b[i*3*3+7] = coords[(i+1)*3+4]; //point2
                b[i*3*3+8] = coords[(i+1)*3+5];

            }
        }
        // Two texture floats per vertex for 1500 vertices; index = i × 1.5 is the x offset of
        // vertex i/2. u = (x+1)/2 and v = (1−y)/2 map the square onto 0..1 with v flipped, so the
        // centre maps to (0.5, 0.5) and the top middle (0,1) to (0.5, 0).
        float temp1[] = new float[6*segments];
        for (int i = 0; i < 6* segments; i=i+2) {
            int index = (int) (i * 0.5 * 3.0);
            temp1[i] = (float) ((b[index] + 1.0f) * 0.5);
            temp1[i+1] = (float) ((1.0f - b[index + 1]) * 0.5);
        }
        this.setVertices(b);
        this.setTexCoords(temp1);

    }
    
    @Override
    public void setTexture(ShaderProgram shaderProgram) {
        
    }

    // Builds the arc clockwise from the top up to lastAngle; returns the previous and the last border point.
    public float[] buildTopArc(float lastAngle)
    {
        // Same layout as setContext: 500 fan triangles in 4500 position floats and 3000 texture
        // floats.
        segments = 500;
        this.vertexCount = 9* segments;
        this.triangleCount = segments;
        float top = 1.0f, bottom = -1.0f, left = -1.0f, right = 1.0f;
        float[] arcBordersVetices = new float[4];
        arcBordersVetices[0] = -2f;arcBordersVetices[1] = -2f;arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f; // setup initial data

        int section = 0, sub = 0;
        float coords[] = new float[3*(segments + 1)];
        int deltaAngle = 0;
        for (int point=3 ; point < 3* (segments + 1) ; point=point+3) {
            // lastAngle is compared as a float, so 90.5 fills deltaAngle 0..90 (91 points); a
            // negative value fills none, leaving every triangle degenerate and the returned array
            // all -2.
            if (lastAngle >= deltaAngle) {
                if (deltaAngle <= 0) {
                    section = sub = 0;
                } else {
                    section = deltaAngle / 45;
                    sub = deltaAngle % 45;
                }
                float x, y;
                // Mirror of the setContext path: from (0,1) it goes right along the top, down the
                // right side, left along the bottom and up the left side.
                switch (section) {
                    case 0 : x = sub *0.022f;
                        y = top;
                        break;
                    case 1 : y = top- (sub *0.022f);
                        x = right;
                        break;
                    case 2 : y = 0.0f - (sub *0.022f);
                        x = right;
                        break;
                    case 3 : x = right- (sub *0.022f);
                        y = bottom;
                        break;
                    case 4 : x = 0.0f - (sub *0.022f);
                        y = bottom;
                        break;
                    case 5 : y = bottom+ (sub *0.022f);
                        x = left;
                        break;
                    case 6 : y = sub *0.022f;
                        x = left;
                        break;
                    case 7 : x = left + (sub *0.022f);
                        y = top;
                        break;
                    // deltaAngle 361..404 all stay at (0,1) because case 8 ignores sub; from 405
                    // the default puts points at the centre.
                    case 8 : x = 0;
                        y = top;
                        break;
                    default : x = y = 0f;
                        break;
                }
                if (x > 1f * 0.95f) x = 1f;
                else if (x < -1f * 0.95f) x = -1f;
                coords[point] = x;
                if (y > 1f * 0.95f) y = 1f;
                else if (y < -1f * 0.95f) y = -1f;
                coords[point+1] = y;
                coords[point+2] = 0;
                deltaAngle++;
                // With only one point written, the previous slots keep -2. Example: lastAngle 0
                // returns {-2, -2, 0, 1} and lastAngle 1 returns {0, 1, 0.022, 1}.
                if (arcBordersVetices[2] != -2f) {
                    arcBordersVetices[0] = arcBordersVetices[2];arcBordersVetices[1] = arcBordersVetices[3];arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f;
                }
                arcBordersVetices[2] = coords[point];arcBordersVetices[3] = coords[point+1];
            }
        }

        float b[] = new float[vertexCount];
        for (int i = 0; i < triangleCount; i++) {
            // the arc stays open: the last triangle is left empty
            if ((triangleCount - 1) != i) {
                b[i*3*3] = 0f; b[i*3*3+1] = 0f; b[i*3*3+2] = 0.0f; //center point
                b[i*3*3+3] = coords[(i+1)*3];
                b[i*3*3+4] = coords[(i+1)*3+1]; //point
                b[i*3*3+5] = coords[(i+1)*3+2];
                b[i*3*3+6] = coords[(i+1)*3+3];
                b[i*3*3+7] = coords[(i+1)*3+4]; //point2
                b[i*3*3+8] = coords[(i+1)*3+5];

            }
        }
        float temp1[] = new float[6*segments];
        for (int i = 0; i < 6* segments; i=i+2) {
            int index = (int) (i * 0.5 * 3.0);
            temp1[i] = (float) ((b[index] + 1.0f) * 0.5);
            temp1[i+1] = (float) ((1.0f - b[index + 1]) * 0.5);
        }
        this.setVertices(b);
        this.setTexCoords(temp1);
        // Layout of the result: previous x, previous y, last x, last y.
        return arcBordersVetices;
    }
    

    // Builds the arc counterclockwise from the top up to lastAngle; returns the previous and the last border point.
    public float[] buildBottomArc(float lastAngle)
    {
        // Walks the same counterclockwise path as setContext but stops at lastAngle instead of 360
        // and returns the border points.
        segments = 500;
        this.vertexCount = 9* segments;
        this.triangleCount = segments;
        float top = 1.0f, bottom = -1.0f, left = -1.0f, right = 1.0f;
        float[] arcBordersVetices = new float[4];
        arcBordersVetices[0] = -2f;arcBordersVetices[1] = -2f;arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f; // setup initial data

        int section = 0, sub = 0;
        float coords[] = new float[3*(segments + 1)];
        int deltaAngle = 0;
        for (int point=3 ; point < 3* (segments + 1) ; point=point+3) {
            // Example: lastAngle 45 ends at section 1, sub 0, the top-left corner (-1, 1); the
            // returned previous point is also (-1, 1) because sub 44's -0.968 snaps to -1.
            if (lastAngle >= deltaAngle) {
                if (deltaAngle <= 0) {
                    section = sub = 0;
                } else {
                    section = deltaAngle / 45;
                    sub = deltaAngle % 45;
                }
                float x, y;
                switch (section) {
                    case 0 : x = (-sub *0.022f);
                        y = top;
                        break;
                    case 1 : y = top- (sub *0.022f);
                        x = left;
                        break;
                    case 2 : y = 0.0f - (sub *0.022f);
                        x = left;
                        break;
                    case 3 : x = left+ (sub *0.022f);
                        y = bottom;
                        break;
                    case 4 : x = sub *0.022f;
                        y = bottom;
                        break;
                    case 5 : y = bottom+ (sub *0.022f);
                        x = right;
                        break;
                    case 6 : y = sub *0.022f;
                        x = right;
                        break;
                    case 7 : x = right - (sub *0.022f);
                        y = top;
                        break;
                    case 8 : x = 0;
                        y = top;
                        break;
                    default : x = y = 0f;
                        break;
                }
                if (x > 1f * 0.95f) x = 1f;
                else if (x < -1f * 0.95f) x = -1f;
                coords[point] = x;
                if (y > 1f * 0.95f) y = 1f;
                else if (y < -1f * 0.95f) y = -1f;
                coords[point+1] = y;
                coords[point+2] = 0;
                deltaAngle++;
                if (arcBordersVetices[2] != -2f) {
                    arcBordersVetices[0] = arcBordersVetices[2];arcBordersVetices[1] = arcBordersVetices[3];arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f;
                }
                arcBordersVetices[2] = coords[point];arcBordersVetices[3] = coords[point+1];
            }
        }

        float b[] = new float[vertexCount];
        for (int i = 0; i < triangleCount; i++) {
            // the arc stays open: the last triangle is left empty
            if ((triangleCount - 1) != i) {
                b[i*3*3] = 0f; b[i*3*3+1] = 0f; b[i*3*3+2] = 0.0f; //center point
                b[i*3*3+3] = coords[(i+1)*3];
                b[i*3*3+4] = coords[(i+1)*3+1]; //point
                b[i*3*3+5] = coords[(i+1)*3+2];
                b[i*3*3+6] = coords[(i+1)*3+3];
                b[i*3*3+7] = coords[(i+1)*3+4]; //point2
                b[i*3*3+8] = coords[(i+1)*3+5];

            }
        }
        float temp1[] = new float[6*segments];
        for (int i = 0; i < 6* segments; i=i+2) {
            int index = (int) (i * 0.5 * 3.0);
            temp1[i] = (float) ((b[index] + 1.0f) * 0.5);
            temp1[i+1] = (float) ((1.0f - b[index + 1]) * 0.5);
        }
        this.setVertices(b);
        this.setTexCoords(temp1);
        return arcBordersVetices;
    }
    

    // Builds two mirrored arcs growing out from the middle of the point list up to lastAngle;
    // returns the previous and the last border point of each arc.
    public float[] buildRingSection(float lastAngle) {
        // 1100 segments give 9900 position floats and 1100 fan triangles over 1101 point slots.
        segments = 1100;
        this.vertexCount = 9 * segments;
        this.triangleCount = segments;
        // Slots 0–3 hold the previous and last point of the lower-index arm and slots 4–7 the same
        // for the upper-index arm; -2 means not yet set.
        float[] arcBordersVetices = new float[8];
        arcBordersVetices[0] = -2f;arcBordersVetices[1] = -2f;arcBordersVetices[2] = -2f;arcBordersVetices[3] = -2f;
        arcBordersVetices[4] = -2f;arcBordersVetices[5] = -2f;arcBordersVetices[6] = -2f;arcBordersVetices[7] = -2f;
        int section=0,sub=0;
        float x, y;
        float coords[] = new float[3 * (segments + 1)];
        int deltaAngle = 0;
        // 3 × segments / 2 = 1650 is the middle offset, and the second bound stops at point 1647
        // (549 passes) so the lower arm cannot run below index 0. Point 3 writes vertices 548 and
        // 551, and point 1647 writes vertices 0 and 1099. Vertices 549 and 550 are never written
        // and stay at the centre.
        for (int point = 3; (point < 3 * (segments + 1)) && (3*segments/2 > point); point = point + 3) {
            if (lastAngle >= deltaAngle) {
                if (deltaAngle <= 0) {
                    section = sub = 0;
                } else {
                    // Sections are 90 wide here, with steps of 1/90 (0.0111…), so a quarter edge
                    // takes 90 steps and nothing is snapped to ±1. Section 4 is (0,-1), first
                    // reached at deltaAngle 360; from 450 the default puts points at the centre.
                    section = deltaAngle / 90;
                    sub = deltaAngle % 90;
                }
                // x and y trace the right half clockwise from (0,1) to (0,-1); the stores below
                // negate x, so both arms lie on the left half.
                switch (section) {
                    case 0:
                        x = sub * 0.011111111f;
                        y = 1.0f;
                        break;
                    case 1:
                        y = 1.0f - (sub * 0.011111111f);
                        x = 1.0f;
                        break;
                    case 2:
                        y = 0.0f - (sub * 0.011111111f);
                        x = 1.0f;
                        break;
                    case 3:
                        x = 1.0f - (sub * 0.011111111f);
                        y = -1.0f;
                        break;
                    case 4:
                        x = 0.0f;
                        y = -1.0f;
                        break;
                    default:
                        x = y = 0;
                        break;
                }
                // The lower arm stores (-x, y), written backwards from vertex 548, so it runs from
                // (0,1) along the top and down the left side toward (0,-1) as indices fall.
                coords[3 * segments / 2 - point - 3] = -x;
                coords[3 * segments / 2 - point - 2] = y;
                coords[3 * segments / 2 - point - 1] = 0;
                // The upper arm stores (-x, -y), the lower arm mirrored across the x axis, written
                // forwards from vertex 551: it starts at (0,-1) and climbs the left side as
                // indices rise.
                coords[3 * segments / 2 + point + 0] = -x;
                coords[3 * segments / 2 + point + 1] = -y;
                coords[3 * segments / 2 + point + 2] = 0;
                deltaAngle++;
                
                // Example: lastAngle 90 returns {-0.98889, 1, -1, 1, -0.98889, -1, -1, -1}, since
                // deltaAngle 89 is section 0, sub 89 and deltaAngle 90 is section 1, sub 0.
                if (arcBordersVetices[2] != -2f) {
                    arcBordersVetices[0] = arcBordersVetices[2];
                    arcBordersVetices[1] = arcBordersVetices[3];
                    arcBordersVetices[2] = -2f;
                    arcBordersVetices[3] = -2f;
                }
                arcBordersVetices[2] = coords[3 * segments / 2 - point - 3];
                arcBordersVetices[3] = coords[3 * segments / 2 - point - 2];
                if (arcBordersVetices[7] != -2f) {
                    arcBordersVetices[4] = arcBordersVetices[6];
                    arcBordersVetices[5] = arcBordersVetices[7];
                    arcBordersVetices[6] = -2f;
                    arcBordersVetices[7] = -2f;
                }
                arcBordersVetices[6] = coords[3 * segments / 2 + point + 0];
                arcBordersVetices[7] = coords[3 * segments / 2 + point + 1];
            }
        }
        // Fans run over consecutive vertices, so the lower arm's triangles lead into the two
        // centre vertices 549 and 550, which connect it to the upper arm. Vertex 0 never enters a
        // triangle because fans start at vertex 1.
        float b[] = new float[vertexCount];
        for (int i = 0; i < triangleCount; i++) {
            // the last triangle is left empty
            if ((triangleCount - 1) != i) {
                b[i * 3 * 3] = 0f;
                b[i * 3 * 3 + 1] = 0f;
                b[i * 3 * 3 + 2] = 0.0f; //center point
                b[i * 3 * 3 + 3] = coords[(i + 1) * 3];
                b[i * 3 * 3 + 4] = coords[(i + 1) * 3 + 1]; //point
                b[i * 3 * 3 + 5] = coords[(i + 1) * 3 + 2];
                b[i * 3 * 3 + 6] = coords[(i + 1) * 3 + 3];
                b[i * 3 * 3 + 7] = coords[(i + 1) * 3 + 4]; //point2
                b[i * 3 * 3 + 8] = coords[(i + 1) * 3 + 5];
            }
        }
        // 6600 texture floats, two per vertex for 3300 vertices, with the same (x+1)/2, (1−y)/2
        // mapping as the other builders.
        float temp1[] = new float[6 * segments];
        for (int i = 0; i < 6 * segments; i = i + 2) {
            int index = (int) (i * 0.5 * 3.0);
            temp1[i] = (float) ((b[index] + 1.0f) * 0.5);
            temp1[i + 1] = (float) ((1.0f - b[index + 1]) * 0.5);
        }
        
        this.setVertices(b);
        this.setTexCoords(temp1);
        
        return arcBordersVetices;
        
    }
}
