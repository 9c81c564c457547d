/*
 * An enemy that chases You from the start with no sight check. It walks at 0.015 per call when
 * more than 2.3 units away and at 0.005 when closer. Within 0.15 it punches with the twelve-call
 * wind-up and a 200-call cooldown. Farther off, it toggles a ducking walk after random waits of up
 * to 199 calls. Shots kill it only while it is not ducking.
 */
package com.belbedex;

import java.util.Random;

public class BaddyG extends Baddys {
	boolean seenyou = true;
	boolean ducking = false;
	Random rand = new Random();
	int walkduckcount = 20;
	
	BaddyG(float startwhen){
	    super(startwhen, -4.5f, 0,1,0,0,false);
	}
	void func(){
		if(!dead){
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
			if(x>=You.x+.15f||x<=You.x-.15f){
				// After the count passes zero, ducking flips and a new wait of 0 to 199 calls is
				// drawn.
				if(walkduckcount--<0){
					walkduckcount=rand.nextInt(200);
					if(ducking)ducking=false;else ducking=true;
				}
				if(You.x<x){
					facingright=false;
					// Example: with You.x at 0, an enemy at x=3 moves 0.015 per call, and at x=2
					// it moves 0.005.
					if(You.x<x-2.3)x-=.015f;
					else x-=.005f;
				}
				else {
					facingright=true;
					if(You.x>x+2.3)x+=.015f;
					else x+=.005f;
				}
				if(ducking){
					if(walkcount1++>10){walkcount++;walkcount1=0;}
					walkcount%=3;
					image = walkcount + 61;
				} else {
					if(walkcount1++>10){walkcount++;walkcount1=0;}
					walkcount%=4;
					image = walkcount + 37;
				}
			}
			if(punch){
				if(punchcount<5){
					if(You.ducking)image = 53;else image = 55;
				} else {
					if(You.ducking)image = 52;else image = 54;
				}
			}
			if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.2&&!ducking){
				You.bvx*=-1;
				dead=true;
			}
		}
		// Removal runs even though the rest of func is skipped once dead.
		if(dead&&deadcount--<0)active=false;
	}
}
