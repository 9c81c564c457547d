/*
 * A guard that takes three hits to kill. It crouches back to left_most and waits until You is on
 * the floor right of left_most, then stands and chases with a 0.15 punch reach. It gives up when
 * You drops below y=1 or moves left of left_most. It can be shot only while standing; a hit
 * flashes its color and sends the shot back out on You's side.
 */
package com.belbedex;

import java.util.Random;

public class BaddyH extends Baddys {
	boolean seenyou = false;
	boolean ducking = false;
	Random rand = new Random();
	int lives = 2;
	float left_most;
	float right_most;

	BaddyH(float startwhen, float left_most, float right_most){
	    super(startwhen-3, 2.3f, 1,1,0,0,false);
	    y=1.05f;
	    x=left_most;
	    this.left_most=left_most;
	    this.right_most=right_most;
	}
	void func(){
		// The removal check runs first, so deadcount starts on the call after the killing hit.
		if(dead&&deadcount--<0)active=false;
		if(!dead){
			if(!seenyou){
				ducking=true;
				// It retreats to left_most in the crouching walk and holds frame 61 once there.
				if(x > left_most){x-=.005f;
					if(walkcount1++>10){walkcount++;walkcount1=0;}
					walkcount%=3;image = walkcount + 61;
				} else image = 61;
				lookforyou();
				// It keeps facing You while crouched.
				if(You.x > x) facingright=true;else facingright=false;
			} else {
				if(You.y<1||You.x < left_most )seenyou=false;
				else {
					if(x<You.x+.15f&&x>You.x-.15f&&You.y<y+.2&&!dead&&repunchcount<0){
						if(!punch){punch=true;punchcount=10;}
						if(punch&&punchcount--<0){
							You.lives--;
							if(You.x<x){You.x= x - .2f;}else {You.x= x + .2f;}
							repunchcount=200;
							punch=false;
						}
					} else punch=false;
					if(repunchcount>=0) {repunchcount--;}
					// Chasing also needs You right of left_most, which keeps it from following
					// past that bound.
					if((x>=You.x+.15f||x<=You.x-.15f)&&You.x>left_most){
						if(You.x<x){facingright=false;x-=.005f;}
						else {facingright=true;x+=.005f;}
						if(walkcount1++>10){walkcount++;walkcount1=0;}
						walkcount%=4;
						image = walkcount + 37;
					}
					if(punch){
						if(punchcount<5){
							// These punch frames ignore You.ducking.
							image = 55;
						} else {
							image = 54;
						}
					}
				}
			}
			if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.2&&You.y>y-.2&&!ducking){
				// lives is compared at 2, 1 and 0 on successive hits. The test is true only at 0,
				// so the third hit kills.
				if(lives--<1)dead=true;
				You.bvx*=-1;
				// The bounced shot is put back out on the side You stands on.
				You.bx=x-.2f;
				if(You.x>x)You.bx=x+.2f;
				red=.5f;green=.5f; // flash him
			}
		}
	}
	private void lookforyou() {
		if(You.onfloor&&You.x > left_most){
			seenyou=true;
			ducking=false;
		}
	}
}
