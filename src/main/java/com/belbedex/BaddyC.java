/*
 * Each call of func walks this enemy left carrying a ball until it is within 1.2 units of You. It
 * then throws the ball left and runs right until it is 3 units past You, where it picks up a new
 * ball. thrown switches between the carrying and retreating phases. While thrown is set, the ball
 * bounces under its own gravity. Random hops start only while carrying, and jumpingf moves y until
 * landing.
 */
package com.belbedex;

import java.util.Random;

public class BaddyC extends Baddys { 
	boolean thrown= false;
	Random rand = new Random();
	boolean jumping = false;
	
	BaddyC(float startwhen){
	    super(startwhen, 2.5f, 0,1,0,43,true);
	}
	void func(){
		if(jumping)jumpingf();
		if(!dead){
			if(!jumping&&!thrown){
				// There is about a 2% chance per call to start a hop. vy is reset to 0.04 on every
				// carrying call that is not airborne, so each hop starts at that speed.
				if(rand.nextInt(100)<2)jumping=true;
				vy= .04f;
			}
			if(!thrown){
				if(x<You.x+1.2f){
					ballx = x;
					ballvx= -.03f;
					bally = y+.25f; 
					ballvy=0;
					thrown=true;
					throwing=true;
				} else {
					// While carried, the ball rides 0.05 ahead of the enemy and 0.25 above it.
					ballx = x+.05f;
					bally = y+.25f; 
					throwing=true;
					facingright=false;
					x-=0.005f;
					if(walkcount1++>20){walkcount++;walkcount1=0;}
					walkcount%=4;
				}
			} else {
				if(x<You.x+3){
					facingright=true;
					x+=0.015;
					if(walkcount1++>5){walkcount++;walkcount1=0;}
					walkcount%=4;
				} else {
					thrown=false;
				}
			}
		}
		if(thrown){
			// The ball keeps moving until it passes 2.3 units left of You, then stays put until
			// the next carry.
			if(ballx>You.x-2.3f){
				ballx+=ballvx;
				ballvy-=.0008f;
				bally+=ballvy;
				// Bounce: below -0.35 the vertical speed flips and keeps 80% of its size; for
				// example, ballvy -0.02 becomes 0.016.
				if(bally<-.35f)ballvy*=-.8;
				if(ballx<You.x+.1f&&ballx>You.x-.1f&&bally<You.y+.3f&&bally>You.y-.3f&&!You.ducking&&(You.y-.3)<bally){
					bally=-1f;
					You.facingright=true;
					if(x<You.x) {You.facingright=false;}
					You.loselife(facingright);
				}
			}
		}
		
		// A kill also drops the ball to -0.4 and stops its vertical motion.
		if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&You.y<y+.3&&You.y>y-.3&&!dead){You.bvx*=-1;dead=true;bally=-.4f;ballvy=0;}
		if(dead&&deadcount--<0)active=false;
		// Retreating uses walk frames 48 to 51. Carrying alternates between frames 46 and 47.
		if(thrown)image = walkcount + 48;else image = walkcount%2 + 46;
	}
	void jumpingf(){
		vy-=.0005f;
		y+=vy;
		if(y<0){y=0;jumping=false;}
	}
}
