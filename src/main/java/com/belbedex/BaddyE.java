/*
 * A guard placed at y=1.05 that patrols between left_most and right_most until lookforyou sees You
 * on the floor in front of it. After that it chases and punches while You.y stays at 1 or above,
 * randomly toggling a ducking walk. If You drops below 1, it returns to patrolling. Shots kill it
 * only when it is not ducking and You is within 0.2 of its y.
 */
package com.belbedex;

import java.util.Random;

public class BaddyE extends Baddys { 
	boolean seenyou = false;
	boolean ducking = false;
	Random rand = new Random();
	int walkduckcount = 20;
	float left_most;
	float right_most;
	
	BaddyE(float startwhen, float left_most, float right_most){
	    super(startwhen, 2.3f, 0,1,0,0,false);
	    y=1.05f;
	    x=right_most;
	    this.left_most=left_most;
	    this.right_most=right_most;
	}
	void func(){
		if(!dead){
			if(!seenyou){
				ducking=false;
				// It turns only after x passes a bound, so it overshoots by up to one 0.005 step.
				if(x < left_most )facingright=true;
				else if(x > right_most )facingright=false;
				if(facingright)x+=.005f;else x-=.005f;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
				walkcount%=4;
				image = walkcount + 37;
				lookforyou();
			} else {
				// You dropping below y=1 sends it back to patrol on this call.
				if(You.y<1)seenyou=false;
				else {
					// Reach here is 0.15 rather than 0.2. The wind-up still lasts twelve calls and
					// the cooldown 200.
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
						// walkduckcount counts down on each out-of-reach chase call. After it
						// passes zero, ducking flips and a new random wait of 0 to 199 is drawn.
						if(walkduckcount--<0){
							walkduckcount=rand.nextInt(200);
							if(ducking)ducking=false;else ducking=true;
						}
						if(You.x<x){facingright=false;x-=.005f;}
						else {facingright=true;x+=.005f;}
						// The ducking walk cycles frames 61 to 63; the upright walk uses 37 to 40.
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
				}
			}
			if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.2&&You.y>y-.2&&!ducking){dead=true;You.bvx*=-1;}
		}
	}
	private void lookforyou() {
		// Sight needs You on the floor and on the side it faces. Spotting You also starts it
		// ducking, so a shot cannot kill it right away.
		if(You.onfloor&&((You.x<x&&!facingright)||(You.x>x&&facingright))){
			seenyou=true;
			ducking=true;
		}
	}
	
}
