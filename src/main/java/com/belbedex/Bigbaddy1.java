package com.belbedex;

public class Bigbaddy1 extends Baddys{
boolean falling=false;
boolean push=false;
float ballspeed;
int pushcount=50;
int lives=2;
	Bigbaddy1(float startwhen,float y,float ballspeed){
		super(startwhen,3.0f,0.5f,0.5f,1.0f,41,true);
		this.y=y;//Bad guy is on lower ledge not ground.
		this.ballspeed=ballspeed;
	}
	void func(){
		if(You.shoot==true&&You.bx<x+0.2&&You.bx>x-0.2&&You.y<y+0.3&&You.y>y-0.3&&
				dead==false){ 
			// This is a post-decrement. The first hit, at lives 2, is absorbed and the second
			// kills.
			if(lives--<2){
			You.bvx=You.bvx*-1;
			// The bullet is moved to the edge of the strict 0.2 window on your side, so it can't
			// register again next frame.
			You.bx=x-0.2f;
			if(You.x>x)You.bx=x+0.2f;
			dead=true;
			falling=true;
			}else{
			//Wall of light absorbes the bullet temporally.	
			You.bvx=You.bvx*-1;
			You.bx=x-0.2f;
			if(You.x>x)You.bx=x+0.2f;
			red=1.0f;green=1.0f;
			}
		}
		if(dead==false){
			if(You.x>x)facingright=true;else facingright=false;
		}
		//Add force to push you. You cant walk this way if he is in the way.
		if((You.x<x+0.2)&&(You.x>x-0.2)&&(You.y<y+0.3)&&(You.y>y-0.3)&&push==false&&dead==false){
			// Contact pushes you 0.2 at once. The push flag blocks a new contact push until
			// pushcount runs out, about 50 frames later.
			if(You.x<x)You.x-=0.2f;else You.x+=0.2f;push=true; pushcount=50;}
		if(push==true){
			// Pushcount values 49 to 46 each push you 0.2 more, which makes 1.0 in all.
			if(pushcount--<0)push=false;else
			if(pushcount>45){
				//As long as the counter is higher than 45, he will push you on the x axis. Eventually even if you do not move, you,
				// should end up in front of him.
				if(You.x<x)You.x-=0.2f;else You.x+=0.2f;
			}
			
		}
		
		//Can it throw a ball.
		if(throwing==false&&dead==false&&throwingcount--<0){
			// throwingcount only counts down while he is alive and not throwing. The first throw
			// comes after about 150 frames, later ones after about 100.
			if(facingright||(y>0.3)){//Can throw only if facing right or on a higher ledge.
				
			ballx=x;
			if(y>0)ballvx=ballspeed;else ballvx=0.02f;
			// Toward a player on the left the ball always uses -ballspeed, whether he is on a
			// ledge or on the ground.
			if(You.x<x)ballvx=-ballspeed;
			bally=y;
			ballvy=0.003f;
			throwingcount=100;
			throwing=true;
			}
			
		}
		
		if(throwing==true){
			// The ball only flies while it is within 3 of you. Beyond that the throw ends.
			if(ballx<You.x+3&&ballx>You.x-3){
			ballx=ballx+ballvx;
			ballvy=(float)(ballvy-0.00007);
			bally+=ballvy;
			float reach=0.3f;
			//Miss you at your feet.
			if(You.ducking)reach=0.0f;
			// Ducking shrinks the hit band to You.y-0.3 through You.y.
			if(ballx<You.x+0.1f&&ballx>You.x-0.1f&&(You.y-0.3)<bally&&(You.y+reach)>bally){
				bally=-1;
				You.facingright=true;//Ball hits you in side. You hit only in head.
				if(x<You.x)You.facingright=false;
				throwing=false;
				You.loselife(facingright);
				}
			}else throwing=false;
		}
		
		//When dead you roll off the brink of the cliff. Stops at floor so can be picked up.
		if(falling) fallingf();
		
		// The last 12 and 6 counts before a throw show the wind-up images.
		image=65;if(throwing==false&&throwingcount<12)image=67;
		if(throwing==false&&throwingcount<6)image=68;
		//On cliff and not facing right.
		if(y<0.3&&facingright==false)image=65;
		if(push==true)image=66;
	}
	//When dead you roll off the ledge and fall down to the floor.
	void fallingf(){
		vy=vy-0.0005f;
		y=y+vy;
		// He drifts 0.01 right per frame while falling.
		x=x+0.01f;
		if(y<0){y=0;falling=false;}
	
	}
}
