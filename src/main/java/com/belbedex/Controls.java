/*
 * Turns the first touch pointer into direction and fire flags. Touch pixels are mapped into the
 * space the joypad and button centres use: y runs from 1 at the top to -1 at the bottom, and x
 * spans about -ratio to ratio. Each touchscreen call recomputes every flag from scratch.
 */
package com.belbedex;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class Controls {


    float screenwidth,screenheight,screenratio;

    JoyPad joypad1;
    CircularButton shoot,shoot1;

    boolean left=false, right=false,up=false,down=false,shot=false,shot1=false;

    public Controls(float screenwidth, float screenheight){
        this.screenwidth=screenwidth;this.screenheight=screenheight;
        this.screenratio=screenwidth/screenheight;

        // Centres are offsets from the left edge at -screenratio, so the controls stay on the left
        // side for any aspect ratio.
        joypad1=new JoyPad(0.4f,0.4f-screenratio, -0.6f);
        shoot=new CircularButton(0.22f,0.58000004f-screenratio, 0.075f);
        shoot1=new CircularButton(0.22f,0.22f-screenratio, 0.5f);

    }

    float gettouchscreenY(float touchscreenY){
        // For a 1080-pixel-high screen, y 0 maps to 1 and y 1080 maps to -1.
        return 1.0f-2*touchscreenY/screenheight;
    }
    float gettouchscreenX(float touchscreenX){
        // For a 1920x1080 screen, ratio is 1.7778: x 0 maps to 0.0033 - 1.7778 = -1.7745, and x
        // 1920 maps to about 1.7811.
        return screenratio*2*touchscreenX/screenwidth+ screenratio*2*screenratio/screenwidth-screenratio;
    }


    public void touchscreen(MotionEvent event) {
        // The locals start false, so any action other than DOWN or MOVE, such as ACTION_UP, clears
        // every flag when they are copied below.
        boolean left=false,right=false,up=false,down=false,shot=false,shot1=false;

        // Only the first pointer's coordinates are read.
        if (event.getAction()==MotionEvent.ACTION_DOWN || event.getAction()==MotionEvent.ACTION_MOVE) {
            if (this.joypad1.touchwithinjoypad(event.getX(), event.getY())){
                // A direction counts only past a dead zone of radius/4, which is 0.1 for this pad;
                // a diagonal sets two flags.
                if (gettouchscreenX(event.getX()) - this.joypad1.centerX > this.joypad1.radius / 4) {
                    right = true;
                }
                if (gettouchscreenX(event.getX()) - this.joypad1.centerX < -this.joypad1.radius / 4) {
                    left = true;
                }
                if (gettouchscreenY(event.getY()) - this.joypad1.centerY > this.joypad1.radius / 4) {
                    up = true;
                }
                if (gettouchscreenY(event.getY()) - this.joypad1.centerY < -this.joypad1.radius / 4) {
                    down = true;
                }
            }
//Touches above the joypad, to the right of its centre, also walk right
            if(gettouchscreenX(event.getX())-this.joypad1.centerX> this.joypad1.radius/4 && gettouchscreenX(event.getX())-this.joypad1.centerX<this.joypad1.radius * 1.7 && gettouchscreenY(event.getY())>this.joypad1.centerY+this.joypad1.radius){
                right=true;
            }


            if(this.shoot.touchwithinbutton(event.getX(),event.getY())){
                shot=true;
            }
            if(this.shoot1.touchwithinbutton(event.getX(),event.getY())){
                shot1=true;
            }

        }

        this.left=left;
        this.right=right;
        this.up=up;
        this.down=down;
        this.shot=shot;
        this.shot1=shot1;

    }

    /**
     * Any key, whatever its keyCode, sets gamestate to 3.
     */
    public void solidbuttons(int keyCode,KeyEvent event){

        StickmanfighterActivity.gamestate=3;

    }


    class JoyPad {
        float  radius,centerX,centerY, moving_posX,moving_posY;
        boolean touched;

        JoyPad(float radius,float centerX, float centerY){
            this.radius=radius;
            this.centerX=centerX;
            this.centerY=centerY;
            this.moving_posX=centerX;
            this.moving_posY=centerY;
            this.touched=false;
        }


        /**
         * Checks only that the touch is left of the pad's right edge and below its top edge, not
         * that it lies in a circle; at ratio 1.7778 that means x < -0.9778 and y < -0.2.
         */
        boolean touchwithinjoypad(float x,float y){
            return gettouchscreenX(x)<this.centerX+this.radius && gettouchscreenY(y)<this.centerY+this.radius;
        }
    }


    class CircularButton {
        float radius_unpressed, radius_pressed, centerX,centerY;
        boolean touched;

        CircularButton(float radius_unpressed, float centerX, float centerY){
            this.radius_unpressed = radius_unpressed;
            // Buffers sizes the shot quads from radius_pressed, which starts equal to the
            // unpressed radius.
            this.radius_pressed =radius_unpressed;
            this.centerX=centerX;
            this.centerY=centerY;
            this.touched=false;
        }

        boolean touchwithinbutton(float x,float y){
            // Compares squared distance with 1.2 r², so the hit circle has a radius of about 1.095
            // r; for r 0.22 that is about 0.241.
            return (gettouchscreenX(x)-this.centerX)*(gettouchscreenX(x)-this.centerX)+(gettouchscreenY(y)-this.centerY)*(gettouchscreenY(y)-this.centerY)<this.radius_unpressed *this.radius_unpressed *1.2;
        }
    }



}
