/*
 * A stationary enemy that fires a flat shot in the direction set by the constructor after each 50
 * idle calls. The shot ends when it leaves a 6-unit window around You or when it hits You. A shot
 * from You within 0.2 kills it.
 */
package com.belbedex;

public class BaddyD extends Baddys {

	BaddyD(float startwhen,boolean facingright){
	    super(startwhen, 2.3f,0,.5f,.5f,3,false);
	    this.facingright=facingright;
	    if(facingright)this.facingright=true;
	}
	void func(){
		if(!throwing&&!dead&&throwingcount--<0){
			ballx =x;
			ballvx=-.04f;
			if(facingright)ballvx=.04f;
			throwingcount=50;
			throwing=true;
		}
		if(throwing){
			if(ballx<You.x+3&&ballx>You.x-3){
				ballx+=ballvx;
				// A hit clears throwing at once, so one shot cannot hit twice.
				if(ballx<You.x+.1f&&ballx>You.x-.1f&&!You.ducking&&(You.y-.3)<bally){
					You.facingright=true;
					if(x<You.x) {You.facingright=false;}
					throwing=false;
					You.loselife(facingright);
				}
			} else throwing=false;
		}
		if(dead&&deadcount--<0)active=false;
		image = 114;
		// Frame 113 shows during the last 15 idle calls before the next shot.
		if(!throwing&&throwingcount<15)image = 113;
		if(You.shoot&&!dead&&You.y<y+.2&&You.bx<x+.2f&&You.bx>x-.2f){You.bvx*=-1;dead=true;}
	}
}
