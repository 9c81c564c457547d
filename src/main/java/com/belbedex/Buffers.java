/*
 * Packs the vertex and texture coordinates of every quad the game draws into direct FloatBuffers
 * through fb, plus one shared index buffer that turns each run of four vertices into two
 * triangles. Fixed shapes come from field initializers, which run before the constructor body. The
 * control and heart quads depend on the screen ratio and on the static layout in
 * StickmanfighterActivity.controls, so the constructor builds them. buildjoystickvertex must run
 * before buildshotvertex, because it sets heartx, which places the hearts.
 */
package com.belbedex;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class Buffers {
    /**
     * Most quads are four xyz vertices listed top-right, bottom-right, bottom-left, top-left, or
     * the mirror of that, and each texture buffer gives one uv pair per vertex in that order, so
     * std_texture puts u=1 on the right edge and v=0 at the top. l_texture and r_texture shift the
     * std corner list by one place each way, and d_texture flips v. floor_vertex holds four quads
     * (16 vertices) and scenery_vertex holds two, sampling v 0.75 to 1 or 0 to 0.75, with scenery
     * u running to 10. levelc_texture samples v 0 to 0.52.
     */
    FloatBuffer heart_vertex1, heart_vertex2, heart_vertex3, joypad_vertex,
    border,shot_vertex,shot1_vertex,
    vertical_std_vertex=fb(new float[]{ 1.0f,  1.0f, 0.0f,
                                      1.0f, -1.0f, 0.0f,
                                     -1.0f, -1.0f, 0.0f,
                                     -1.0f,  1.0f, 0.0f}),

    std_texture=fb(new float[]{ 1.0f, 0.0f,
                                1.0f, 1.0f,
                                0.0f, 1.0f,
                                0.0f, 0.0f}),

    l_texture    =fb(new float[]{ 0.0f, 0.0f,
                                    1.0f, 0.0f,
                                    1.0f, 1.0f,
                                    0.0f, 1.0f}),

    r_texture    =fb(new float[]{ 1.0f, 1.0f,
                                    0.0f, 1.0f,
                                    0.0f, 0.0f,
                                    1.0f, 0.0f}),

    d_texture    =fb(new float[]{ 1.0f, 1.0f,
                                    1.0f, 0.0f,
                                    0.0f, 0.0f,
                                    0.0f, 1.0f}),

    levelc_texture=fb(new float[]{1.0f, 0.0f,
                                     1.0f, 0.52f,
                                     0.0f, 0.52f,
                                     0.0f, 0.0f}),

    floor_vertex =fb(new float[]{-0.5f, -0.15f, 2.0f,
                                  -0.5f, -0.15f, 0.8f,
                                   0.5f, -0.15f, 0.8f,
                                   0.5f, -0.15f, 2.0f,
                                  -0.5f, -0.15f, 0.8f,
                                  -0.5f,  0.1f, .8f,
                                  -0.5f,  0.1f, 2.0f,
                                  -0.5f, -0.15f, 2.0f,
                                   0.5f, -0.15f, .8f,
                                   0.5f,  0.1f, 0.8f,
                                   0.5f,  0.1f, 2.0f,
                                   0.5f, -0.15f, 2.0f,
                                  -0.5f, -0.15f, .8f,
                                  -0.5f,  0.1f, .8f,
                                   0.5f,  0.1f, .8f,
                                   0.5f, -0.15f, .8f}),

    floor_texture =fb(new float[] {0f, 0.75f,
                                      0f, 1f,
                                      1f, 1f,
                                      1f, 0.75f,
                                      0f, 0.75f,
                                      0f, 1f,
                                      1f, 1f,
                                      1f, 0.75f,
                                      0f, 0.75f,
                                      0f, 1f,
                                      1f, 1f,
                                      1f, 0.75f,
                                      0f, 0.75f,
                                      0f, 1f,
                                      1f, 1f,
                                      1f, 0.75f}),

    scenery_vertex=fb( new float[]{ 98.0f, 2.0f, 2.0f,
                                    98.0f, -1.0f, 2.0f,
                                    -5.0f, -1.0f, 2.0f,
                                    -5.0f, 2.0f, 2.0f,
                                    98.0f, -1.0f, 2.0f,
                                    98.0f, -1.0f, 0.0f,
                                    -5.0f, -1.0f, 0.0f,
                                    -5.0f, -1.0f, 2.0f}),

    scenery_texture=fb( new float[] {0f, 0f,
                                      0f, 0.75f,
                                      10f, 0.75f,
                                      10f, 0f,
                                      0f, 0.75f,
                                      0f, 1f,
                                      10f, 1f,
                                      10f, 0.75f}),

    dude_vertex=fb( new float[]{  0.2f, -0.4f, 0.0f,
                                  0.2f, -1.0f, 0.0f,
                                  -0.2f, -1.0f, 0.0f,
                                  -0.2f, -0.4f, 0.0f}),


        udude_vertex=fb( new float[]{  0.2f, 0.3f, 0.0f,
                                  0.2f, -.3f, 0.0f,
                                  -0.2f, -.3f, 0.0f,
                                  -0.2f, 0.3f, 0.0f}),

    car_vertex=fb( new float[]{  0.5f, -0.2f, 1.0f,
                                 0.5f, -1.0f, 1.0f,
                                 -0.5f, -1.0f, 1.0f,
                                 -0.5f,-0.2f, 1.0f});




    /**
     * Unscaled x centre of the third heart; the other two sit 0.175 and 0.35 to its right.
     */
    float    heartx=0.0f;
    /**
     * One index buffer serves every quad buffer, since all share the four-vertex layout.
     */
    ShortBuffer    stdindex = build_stdindexbuffer();

    /**
     * StickmanfighterActivity.controls must already exist, because each control's radius and
     * centre are read from it.
     */
    Buffers(float screenratio){

        buildjoystickvertex(StickmanfighterActivity.controls.joypad1.radius, StickmanfighterActivity.controls.joypad1.centerX, StickmanfighterActivity.controls.joypad1.centerY,screenratio);
        buildshotvertex(StickmanfighterActivity.controls.shoot.radius_pressed,StickmanfighterActivity.controls.shoot.centerX,StickmanfighterActivity.controls.shoot.centerY,screenratio);
        buildshot1vertex(StickmanfighterActivity.controls.shoot1.radius_pressed,StickmanfighterActivity.controls.shoot1.centerX,StickmanfighterActivity.controls.shoot1.centerY,screenratio);

    }


    /**
     * Only x is scaled, by 1.667/ratio; y is used as given. With ratio 1.5 and the joypad from
     * Controls (radius 0.4, centre 0.4-1.5 = -1.1, y -0.6), x spans -1.5*1.1113 = -1.667 to
     * -0.7*1.1113 = -0.778, and y spans -1.0 to -0.2.
     */
    void buildjoystickvertex(float radius, float x, float y,float ratio){
        joypad_vertex=fb(new float[]{
                (x-radius)*1.667f/ratio,   y+radius,0.0f,
                (x-radius)*1.667f/ratio,   y-radius,0.0f,
                (x+radius)*1.667f/ratio,   y-radius,0.0f,
                (x+radius)*1.667f/ratio,   y+radius,0.0f});

        // Same x span as the joypad quad, but over the full height from -1 to 1.
        border=fb(new float[]{  (x-radius)*1.667f/ratio,   1.0f,0.0f,
                                (x-radius)*1.667f/ratio,   -1.0f,0.0f,
                                (x+radius)*1.667f/ratio,   -1.0f,0.0f,
                                (x+radius)*1.667f/ratio,   1.0f,0.0f});
        // Ties the hearts to the left edge at -ratio; with ratio 1.5, heartx is -1.38.
        heartx=0.12f-ratio;

    }

    void buildshotvertex(float radius, float x, float y,float ratio){
        float hearty=0.975f;
        // Same corners as the joypad quad, listed from the right edge first.
        shot_vertex=fb(new float[]{
                (x+radius)*1.667f/ratio,   y+radius,0.0f,
                (x+radius)*1.667f/ratio,   y-radius,0.0f,
                (x-radius)*1.667f/ratio,   y-radius,0.0f,
                (x-radius)*1.667f/ratio,   y+radius,0.0f});
        // Each heart is 0.15 wide before x scaling and 0.10333 tall, from 0.96 down to 0.85667,
        // both measured down from hearty 0.975.
        heart_vertex1=fb(new float[]{
                (heartx-0.075f+0.35f)*1.667f/ratio,   hearty-0.015f,0.0f,
                (heartx-0.075f+0.35f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                (heartx+0.075f+0.35f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                (heartx+0.075f+0.35f)*1.667f/ratio,   hearty-0.015f,0.0f});

        heart_vertex2=fb(new float[]{(heartx-0.075f+0.175f)*1.667f/ratio,   hearty-0.015f,0.0f,
                                     (heartx-0.075f+0.175f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                                     (heartx+0.075f+0.175f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                                     (heartx+0.075f+0.175f)*1.667f/ratio,   hearty-0.015f,0.0f});

        heart_vertex3=fb(new float[]{(heartx-0.075f)*1.667f/ratio,   hearty-0.015f,0.0f,
                                     (heartx-0.075f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                                     (heartx+0.075f)*1.667f/ratio,   hearty-0.13333f+0.015f,0.0f,
                                     (heartx+0.075f)*1.667f/ratio,   hearty-0.015f,0.0f});
    }

    void buildshot1vertex(float radius, float x, float y,float ratio){
        shot1_vertex=fb(new float[]{
                (x+radius)*1.667f/ratio,   y+radius,0.0f,
                (x+radius)*1.667f/ratio,   y-radius,0.0f,
                (x-radius)*1.667f/ratio,   y-radius,0.0f,
                (x-radius)*1.667f/ratio,   y+radius,0.0f});
    }

    /**
     * Writes 0,1,2 then 0,2,3 for each group of four vertices, so 25 quads, covering vertices 0 to
     * 99 with 150 indices, draw from one buffer; floor_vertex needs only its first four quads.
     */
    private ShortBuffer build_stdindexbuffer(){

        ByteBuffer ibb = ByteBuffer.allocateDirect(3*50*4);
        ibb.order(ByteOrder.nativeOrder());
        ShortBuffer shortbuffer=ibb.asShortBuffer();
        short index=0;

        // two triangles per quad, 25 quads
        for(int i=0;i<25;i++){
            shortbuffer.put(index);
            shortbuffer.put((short)(index+1));
            shortbuffer.put((short)(index+2));
            shortbuffer.put(index);
            shortbuffer.put((short)(index+2));
            shortbuffer.put((short)(index+3));
            // Moves to the next quad's first vertex; index never passes 100, well inside short
            // range.
            index+=4;
        }

        ((Buffer) shortbuffer).position(0);
        // position was reset to 0 above because each put advanced it; otherwise a reader would
        // start past the written indices.
        return shortbuffer;
    }

    /**
     * Copies the array into new direct memory in native byte order, at 4 bytes per float, and
     * rewinds to 0 so a reader starts at the first float.
     */
    private FloatBuffer fb(float[] in){
        FloatBuffer out;
        ByteBuffer b = ByteBuffer.allocateDirect(4 * in.length);
        b.order(ByteOrder.nativeOrder());
        out = b.asFloatBuffer();
        out.put(in);
        ((Buffer) out).position(0);
        return out;
    }

}
