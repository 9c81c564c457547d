/*
 * BaddyA's walk, throw, shot and punch logic, but this enemy starts at y=2 and falls under gravity
 * before it can act on the floor. It stops 1.9 units right of You or 1.8 left of You. It throws
 * only when already inside that gap, standing on the floor, and after throwingcount drops below
 * zero; each throw resets the counter to 100.
 */
package com.belbedex;

public class BaddyB extends Baddys { 
	
	BaddyB(float startwhen){
	    super(startwhen, -1.3f, .5f,0,.75f,41,true);
	      y=2f;
	}
	void func(){
		// Gravity is 0.0005 per call. Once y is clamped to 0, the y>0 test stops further vertical
		// motion.
		if(y>0){
			vy-=.0005f;
    		y+=vy;
		}
		if(y<0)y=0;
		
		if(x>You.x){
			facingright=false;
			if(x>You.x+1.9f){
				x-=0.005f;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		} else {
			facingright=true;
			if(x<You.x-1.8f){
				x+=0.005;
				if(walkcount1++>10){walkcount++;walkcount1=0;}
			} else walkcount=1;
			walkcount%=4;
		}
		// The y==0 test keeps it from throwing while still falling. Unlike BaddyA, the throw does
		// not depend on You being airborne.
		if(!throwing&&!dead&&x<You.x+1.9&&x>You.x-1.8&&y==0&&throwingcount--<0){
			ballx=x;
			ballvx=.03f;
			if(You.x<x){ballvx=-.03f;}
			bally=0;
			ballvy=.003f;
			throwingcount=100;
			throwing=true;
		}
		if(throwing){
			// The ball moves only within 3 units of You, and leaving that window ends the throw.
			if(ballx<You.x+3&&ballx>You.x-3){
				ballx+=ballvx;ballvy-=.00007;
				bally+=ballvy;
				if(ballx<You.x+.1f&&ballx>You.x-.1f&&!You.ducking&&(You.y-.3)<bally){
					bally=-1f;
					You.facingright=true;
					if(x<You.x) {You.facingright=false;}
					You.loselife(facingright);
				}
			} else throwing=false;
		}
		// The shot test bounds You.y by a fixed 0.6 rather than by this enemy's y.
		if(You.shoot&&You.bx<x+.2&&You.bx>x-.2&&!dead&&You.y<.6f){You.bvx*=-1;dead=true;}
		// The punch has the same twelve-call wind-up as BaddyA (punchcount compared from 10 down
		// to -1) and a 200-call cooldown.
		if(x<You.x+.2f&&x>You.x-.2f&&You.y<.2&&!dead&&repunchcount<0){
			if(!punch){punch=true;punchcount=10;}
			if(punch&&punchcount--<0){
				You.lives--;
				if(You.x<x){You.x= x - .2f;}else {You.x= x + .2f;}
				repunchcount=200;
				punch=false;
			}
		} else punch=false;
		if(repunchcount>=0) {repunchcount--;}
		if(dead&&deadcount--<0)active=false;
		image = walkcount + 37;
		// Wind-up frames 6 to 8 show under 15, 10 and 5 remaining; later checks override earlier
		// ones.
		if(!throwing&&throwingcount<15)image = 6;
		if(!throwing&&throwingcount<10)image = 7;
		if(!throwing&&throwingcount<5)image = 8;
		if(punch){
			if(punchcount<5){
				if(You.ducking)image = 53;else image = 55;
			} else {
				if(You.ducking)image = 52;else image = 54;
			}
		}
	}
}
