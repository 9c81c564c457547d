/*
 * Draws one game frame with OpenGL ES 1.x fixed-function calls, reading the shared static state in
 * You, Levels and StickmanfighterActivity without changing it. ondrawframe first draws the
 * scrolling world (background, floors, pillars, exit) shifted by -You.x. It then draws the player,
 * the boomerang, cars, baddies and their thrown objects, and finally the on-screen controls,
 * hearts and a translucent border in an unshifted frame. Every textured quad goes through
 * drawobject, which binds an integer texture name and draws quads from the Buffers geometry built
 * once from the screen ratio. The push/pop pairs must stay balanced, because later stages depend
 * on which matrix is current.
 */
package com.belbedex;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GamePlayOnDraw {

    float screenwidth;
    float screenheight;
    float screenratio;

    /**
     * Holds the vertex, texture-coordinate and index buffers. It is built once in the constructor
     * from the width/height ratio, so it does not change if the surface size changes later.
     */
    Buffers buf;

    public GamePlayOnDraw(float Width, float Height) {

        screenwidth = Width;
        screenheight = Height;

        // For example, 800 by 480 gives 1.667. A zero height gives an infinite ratio rather than
        // an exception, because this is float division.
        screenratio = screenwidth / screenheight;
        buf = new Buffers(screenratio);
    }

    public void ondrawframe(GL10 gl) {
        // Resets the current matrix every frame so transforms from the previous frame do not
        // accumulate.
        gl.glLoadIdentity();
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT
                | GL10.GL_DEPTH_BUFFER_BIT);

        gl.glPushMatrix(); // Save state
        // This push stays open until the pop after the baddy loop, so the world, the player, cars
        // and baddies all get this horizontal shift and scale. At ratio 1.667 the shift is 0.533
        // and the x scale is (1.667 - 0.4) / 1.667, which is about 0.76.
        gl.glTranslatef(0.88906676f / screenratio, 0.0f, 0.0f);
        gl.glScalef((1.667f - 0.6668f / screenratio) / 1.667f, 1.0f, 1.0f);

        gl.glPushMatrix();
        // Scrolling the whole world by -You.x keeps the player at x = 0. Objects drawn after this
        // push is popped subtract You.x themselves.
        gl.glTranslatef(-You.x, 0.0f, 0.0f);

        // Draw BG image
        drawobject(Levels.bgimage, buf.scenery_vertex, buf.scenery_texture, 2, gl);

        // Draw level
        // Draw floors
        for (int loopvar = 0; loopvar < (StickmanfighterActivity.timeraction.numb_of_floors); loopvar++) {
            // Draw a square

            gl.glPushMatrix();
            // Each floor is moved to its center and stretched along x by its size, then drawn as 4
            // quads (24 indices).
            gl.glTranslatef(
                    StickmanfighterActivity.timeraction.floor[loopvar].center,
                    0.0f, 0.0f);
            gl.glScalef(StickmanfighterActivity.timeraction.floor[loopvar].size,
                    1.0f, 1.0f);
            drawobject(Levels.bgimage, buf.floor_vertex, buf.floor_texture, 4,
                    gl);
            gl.glPopMatrix();
        }

        // Draw pillars
        for (int loopvar = 0; loopvar < (StickmanfighterActivity.timeraction.numb_of_pillars); loopvar++) {
            gl.glPushMatrix();
            // The y position is the midpoint of bottom and height, lowered by 1, and the y scale
            // is half their difference. For example, bottom 0.2 and height 1.0 give a translation
            // of -0.4 and a scale of 0.4. z = 1.0 moves pillars forward of the floors and
            // background.
            gl.glTranslatef(
                    StickmanfighterActivity.timeraction.pillar[loopvar].x,
                    (StickmanfighterActivity.timeraction.pillar[loopvar].height + StickmanfighterActivity.timeraction.pillar[loopvar].bottom) / 2
                            - 1.0f, 1.0f);
            gl.glScalef(
                    StickmanfighterActivity.timeraction.pillar[loopvar].width * 0.2f,
                    (StickmanfighterActivity.timeraction.pillar[loopvar].height - StickmanfighterActivity.timeraction.pillar[loopvar].bottom) / 2,
                    1.0f);

            drawobject(StickmanfighterActivity.timeraction.pillar[loopvar].image, buf.vertical_std_vertex, buf.std_texture, 1, gl);
            gl.glPopMatrix();

        }

        // Draw exit
        gl.glPushMatrix();
        // The exit sits at world x = 0 because it is still inside the scrolled matrix.
        gl.glTranslatef(0.0f, 0.55f, 1.5f);
        gl.glScalef(1.0f, 0.4f, 1.0f);
        drawobject(42, buf.vertical_std_vertex, buf.std_texture, 1, gl);
        gl.glPopMatrix();

        // Closes the scroll push. The player push below is relative to the ratio-adjusted frame
        // only.
        gl.glPopMatrix();

        // Draw You
        gl.glPushMatrix();
        gl.glTranslatef(0.0f, You.y, 1.0f + You.z);
        // Get start image to draw
        int charimage = 15;
        // charimageflash is the texture used for the red copy drawn while the player has been hit.
        int charimageflash = 72;

        if (You.shoot) {
            charimage = 19;
            charimageflash = 73;
        }

        // The checks run in order and later ones override earlier ones. For example, walking with
        // walkcount 1 while shooting gives 1 + 2 + 20 = 23, with flash 38.
        if (You.walking) {
            charimage = You.walkcount + 2;
            charimageflash = You.walkcount + 37;

            if (You.shoot) {
                charimage += 20;
            }

        }

        // Get charimage if crouching
        if (You.ducking) {
            charimage = 26;
            charimageflash = 61;

            // A walkcount other than 0 or 1 keeps the standing crouch image 26. Crouching, walking
            // at walkcount 1 and shooting gives 28 + 3 = 31.
            if (You.walking) {
                if (You.walkcount == 0) {
                    charimage = 27;
                    charimageflash = 63;
                }
                if (You.walkcount == 1) {
                    charimage = 28;
                    charimageflash = 62;
                }
            }

            if (You.shoot) {
                charimage = charimage + 3;
            }

        }

        // Get charimage if jumping
        if (You.jumping) {
            // Jumping overrides every earlier choice. Shooting changes only the body image to 18;
            // the flash image stays 64.
            charimage = 10;
            charimageflash = 64;

            if (You.shoot) {
                charimage = 18;
            }

        }

        gl.glPushMatrix();

        // Mirroring about the y axis happens before the -0.7 y shift, which is unaffected by a
        // y-axis rotation.
        if (!You.facingright) {
            gl.glRotatef(180.0f, 0.0f, 1.0f, 0.0f); // Rotate
        }

        gl.glTranslatef(0.0f, -0.7f, 0f);

        // A dead player always uses image 35, lowered and pushed back, and the hit flash is
        // skipped.
        if (!You.alive) {
            charimage = 35;
            gl.glTranslatef(0.0f, -0.1f, -0.10f);

        } else {
            if (You.beenhit > 0) {
                gl.glPushMatrix();
                // The tiny z offset separates the red copy from the normal sprite drawn over the
                // same quad.
                gl.glTranslatef(0.0f, 0.0f, -0.0001f);
                // Colour is GL state, not matrix state, so it is reset to white once the red copy
                // is drawn.
                gl.glColor4f(0.8f, 0f, 0f, 1f);
                // draw flashing You
                drawobject(charimageflash, buf.udude_vertex, buf.std_texture, 1, gl);
                gl.glColor4f(1f, 1f, 1f, 1f);

                gl.glPopMatrix();
            }

        }

        // Draw You
        drawobject(charimage, buf.udude_vertex, buf.std_texture, 1, gl);

        // end charimage
        gl.glPopMatrix();

        // If firing put gunshot in front of guy
        if (You.shoot) {
            gl.glPushMatrix();
            // This is inside the player push, so it already carries You.y and You.z; only the x
            // offset relative to the player is added. A zero z scale flattens the quad.
            gl.glTranslatef(You.bx - You.x, -0.5f, 0f);
            gl.glScalef(0.105000004f, 0.105000004f, 0f);
            // Tilt in 3D space by 50 degrees
            gl.glRotatef(50.0f, 1.0f, 0f, 0f);
            // Rotate boomerang on spot
            gl.glRotatef(You.boomrot * 20, 0.0f, 0.0f, 1.0f);
            // Draw boomerang
            drawobject(16, buf.vertical_std_vertex, buf.std_texture, 1, gl);
            gl.glPopMatrix();

        }

        // End outer push
        gl.glPopMatrix();

        // Draw cars
        for (int loopvar = 0; loopvar < (StickmanfighterActivity.timeraction.numb_of_cars); loopvar++) {
            // Only cars between started and ended are drawn, each always mirrored and tinted cyan
            // with image 57 + count.
            if (StickmanfighterActivity.timeraction.car[loopvar].started == true
                    && StickmanfighterActivity.timeraction.car[loopvar].ended == false) {
                gl.glPushMatrix();
                gl.glTranslatef(
                        StickmanfighterActivity.timeraction.car[loopvar].x
                                - You.x, 0.0f, 1.0f);

                // get car image...
                charimage = 57
                        + StickmanfighterActivity.timeraction.car[loopvar].count;

                gl.glColor4f(0f, 1f, 1f, 1f);
                // Rotate
                gl.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);

                drawobject(charimage, buf.dude_vertex, buf.std_texture, 1, gl);
                gl.glPopMatrix();
                // glPopMatrix does not restore colour, so the tint is reset to white after each
                // car.
                gl.glColor4f(1f, 1f, 1f, 1f);
            }
        }

        // draw baddys
        for (int loopvar = 0; loopvar < (StickmanfighterActivity.timeraction.numb_of_baddys); loopvar++) {
            // The thrown-object block below runs whenever throwing is true, whether or not the
            // baddy itself is active and started.
            final Baddys thisbaddy = StickmanfighterActivity.timeraction.baddy[loopvar];
            // If not active don't draw
            // If not started don't draw

            if (thisbaddy.active == true && thisbaddy.started == true) {
                gl.glPushMatrix();
                gl.glTranslatef(thisbaddy.x - You.x, thisbaddy.y, 1.0f);
                // flip if not facing right
                // (flip about y axis - like rotating sprites in c)
                if (thisbaddy.facingright == false) {
                    gl.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
                }

                charimage = thisbaddy.image;
                if (thisbaddy.dead == true) {
                    // For dead baddies, images 44 and 45 become 84. Otherwise level 4 uses 70 and
                    // other levels use 36. On level 8, 76 replaces all of these and the sprite is
                    // laid flat by a 90° turn about z.
                    if (charimage != 44 && charimage != 45) {
                        if (StickmanfighterActivity.timeraction.level != 4) {
                            charimage = 36;
                        } else {
                            charimage = 70;
                        }
                    } else {
                        charimage = 84;
                    }

                    if (StickmanfighterActivity.timeraction.level == 8) {
                        charimage = 76;
                        gl.glTranslatef(0.0f, -0.95f, 0.10f);
                        // rotate horizontal
                        gl.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);

                    }

                    gl.glTranslatef(0.0f, -0.10f, -0.10f);
                }

                // Tint with baddy colour
                gl.glColor4f(thisbaddy.red, thisbaddy.green, thisbaddy.blue,
                        1.0f);

                // The level 4 widening is applied before the per-image scales, so the scales
                // multiply. For example, image 73 on level 4 ends up 3 times wider.
                if (StickmanfighterActivity.timeraction.level == 4) {
                    gl.glScalef(1.5f, 1f, 1f);
                }

                // If single bong
                if (charimage == 73) {
                    gl.glScalef(2.0f, 1f, 1f);
                }
                // If lots of bongs
                if (charimage < 83 && charimage > 73) {
                    gl.glTranslatef(0f, 1f, 0.10f);
                    gl.glScalef(2.0f, 2f, 0f);
                }

                if (charimage == 44 || charimage == 45) {
                    gl.glScalef(2.0f, 1f, 1f);
                }

                // Draw baddy
                drawobject(charimage, buf.dude_vertex, buf.std_texture, 1, gl);

                gl.glPopMatrix();
                gl.glColor4f(1f, 1f, 1f, 1f);

            }
            // END draw baddy

            // Draw thrown ball
            if (thisbaddy.throwing == true) {
                gl.glPushMatrix();
                // The ball position is relative to the player, like the baddy, and is independent
                // of the baddy's flip and scale because it has its own push.
                gl.glTranslatef(thisbaddy.ballx - You.x, -0.55f
                        + thisbaddy.bally, 1.0f);

                if (thisbaddy.balltype == 41) {
                    gl.glScalef(0.035f, 0.035f, 0f);
                    drawobject(41, buf.vertical_std_vertex, buf.std_texture, 1, gl);
                } else if (thisbaddy.balltype == 3) {
                    // Type 3 reuses texture 41 but stretches it to 0.07 by 0.02625 instead of a
                    // 0.035 square.
                    gl.glScalef(0.07f, 0.026250001f, 0f);

                    drawobject(41, buf.vertical_std_vertex, buf.std_texture, 1, gl);

                } else {
                    if (thisbaddy.balltype == 10) {
                        gl.glTranslatef(0f, 0f, -0.10001f);
                        gl.glScalef(0.10f, 0.10f, 0f);
                        drawobject(83, buf.vertical_std_vertex, buf.std_texture, 1, gl);

                    } else {
                        // If hammer
                        if (thisbaddy.balltype==50)
                        {
                        	// This z offset is outside the inner pushes, so it applies to both
                        	// hammers.
                        	gl.glTranslatef(0f, 0f, -0.10001f);
                        	gl.glPushMatrix();
                            // rotate spinny hammer
                            gl.glRotatef(thisbaddy.throwingcount*20, 0f, 0f, 1f);
                            gl.glScalef(0.020f, 0.085f, 0f);
                            drawobject(95, buf.vertical_std_vertex, buf.std_texture, 1, gl);
                            gl.glPopMatrix();
                            
                        	gl.glPushMatrix();
                            // slightly offset second hammer and
                            // rotate it ahead of the first
                            gl.glTranslatef(0.10f, -0.05f, 0f);
                            // The second hammer is rotated 80° further than the first, since
                            // (count + 4) * 20 = count * 20 + 80.
                            gl.glRotatef((thisbaddy.throwingcount+4)*20, 0f, 0f, 1f);
                            gl.glScalef(0.020f, 0.085f, 0f);
                            drawobject(95, buf.vertical_std_vertex, buf.std_texture, 1, gl);
                            gl.glPopMatrix();
                        	
                        }
                        else
                        {
                        	// Any other ball type falls through to texture 43.
                        	gl.glScalef(0.105000004f, 0.105000004f, 0f);
                            drawobject(43, buf.vertical_std_vertex, buf.std_texture, 1, gl);
                        }	
                    }
                }
                gl.glPopMatrix();
            }

        }

        // end baddy loop
        // pop back out to non-scroll matrix
        gl.glPopMatrix();

        // Draw joypad background
        drawobject(12, buf.joypad_vertex, buf.std_texture, 1, gl);

        if (StickmanfighterActivity.controls.right) {
            // Each pressed direction overlays texture 13 on the joypad, choosing the highlighted
            // region through its texture-coordinate buffer. Up uses the standard coordinates.
            drawobject(13, buf.joypad_vertex, buf.r_texture, 1, gl);
        }

        if (StickmanfighterActivity.controls.left) {
            drawobject(13, buf.joypad_vertex, buf.l_texture, 1, gl);
        }

        if (StickmanfighterActivity.controls.up) {
            drawobject(13, buf.joypad_vertex, buf.std_texture, 1, gl);
        }

        if (StickmanfighterActivity.controls.down) {
            drawobject(13, buf.joypad_vertex, buf.d_texture, 1, gl);
        }

        gl.glPushMatrix();

        // Draw shot button
        if (StickmanfighterActivity.controls.shot) {
            // The blue tint shows the button as pressed. Push and pop do not reset colour, so the
            // line after the pop returns it to white.
            gl.glColor4f(0f, 0f, 1f, 1f);
        }

        drawobject(11, buf.shot_vertex, buf.std_texture, 1, gl);

        gl.glPopMatrix();

        gl.glColor4f(1f, 1f, 1f, 1f);

        // if on the floor
        if (You.onfloor) {
            // The second button is shown only while the player is on the floor.
            gl.glPushMatrix();

            // Draw shot 1 button
            if (StickmanfighterActivity.controls.shot1) {
                gl.glColor4f(0f, 0f, 1f, 1f);
            }
            drawobject(112, buf.shot1_vertex, buf.std_texture, 1, gl);

            gl.glPopMatrix();
            gl.glColor4f(1f, 1f, 1f, 1f);

        }

        // Draw lives left
        gl.glPushMatrix();

        // Hearts are drawn from the third slot backwards. For example, lives = 2 draws
        // heart_vertex2 and heart_vertex3, and lives of 0 or less draws none.
        if (You.lives > 2) {
            drawobject(56, buf.heart_vertex1, buf.std_texture, 1, gl);
        }

        if (You.lives > 1) {
            drawobject(56, buf.heart_vertex2, buf.std_texture, 1, gl);
        }

        if (You.lives > 0) {
            drawobject(56, buf.heart_vertex3, buf.std_texture, 1, gl);
        }

        gl.glPopMatrix();

        // Draw translucent border
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // The border is drawn at 75% alpha with standard alpha blending. Blending is disabled
        // afterwards so the next frame's sprites draw without it.
        gl.glEnable(GL10.GL_BLEND);

        gl.glColor4f(1f, 1f, 1f, 0.75f);
        drawobject(0, buf.border, buf.std_texture, 1, gl);

        gl.glColor4f(1f, 1f, 1f, 1f);

        gl.glDisable(GL10.GL_BLEND);

        gl.glFlush();
    }

    /**
     * Draws one quad centred at (centerx, centery). The x scale includes the same 1.667 factor
     * seen above, and a pressed rectangle is shrunk to 80%.
     */
    void RenderRectangle(GL10 gl, float centerx, float centery, float width,
            float height, boolean pressed, int texture_id) {
        gl.glPushMatrix();

        gl.glTranslatef(centerx, centery, 0f);
        gl.glScalef(1.667f * width, height, 1f);

        if (pressed) {
            gl.glScalef(0.8f, 0.8f, 1.0f);
        }
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, buf.std_texture);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, buf.vertical_std_vertex);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, texture_id);

        gl.glDrawElements(GL10.GL_TRIANGLES, 1 * 6, GL10.GL_UNSIGNED_SHORT,
                buf.stdindex);

        gl.glPopMatrix();
    }

    static void rad_rotate(GL10 gl, double rotation_in_rad, float x, float y,
            float z) {
        // Converts radians to degrees for glRotatef; for example, 1.5708 rad gives about 90°.
        double rotation_in_degrees = 180.0 * rotation_in_rad / (3.14159265);
        gl.glRotatef((float) rotation_in_degrees, x, y, z);
    }

    /**
     * Each quad is two triangles, so numbsquares * 6 indices are read from buf.stdindex, which
     * must hold at least that many. glDrawElements uses these pointers only while the vertex and
     * texture-coordinate arrays are enabled.
     */
    void drawobject(int image, FloatBuffer vertex, FloatBuffer texture,
            int numbsquares, GL10 gl) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, image);

        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertex);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, texture);

        gl.glDrawElements(GL10.GL_TRIANGLES, numbsquares * 6,
                GL10.GL_UNSIGNED_SHORT, buf.stdindex);
    }

}
