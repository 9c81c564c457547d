/*
 * Lands the player on a raised platform spanning left to right in x, and starts a fall when the
 * player leaves it.
 */
package com.belbedex;

public class Floor {
    float left, right,size,center;
    boolean xwithinfloor=false,onfloor=false;

    Floor(float left, float right){
        this.left=left;
        this.right=right;
        this.size=right-left;
        this.center=(left+right)/2;
    }

    /**
     * Returns true only when You.x is inside the span and You.y is between 1.0 and 1.2 with vy not
     * rising. Outside the span, a living, non-jumping player above y 0 is set falling.
     */
    boolean  func(){
        boolean landed=true;
        if(You.x>this.left && You.x<this.right){
            xwithinfloor=true;
            if(You.y>1.0f && You.y<1.2f && You.vy<=0){
                You.y=1.05f;
                You.jumping=false;
                You.vy=0;
            }else {
                landed=false;
            }
        }else {
            xwithinfloor=false;
            if(You.alive && !You.jumping && You.y>0.0f ){
                You.falling = true;}
            landed=false;
        }
        return landed;
    }
}
