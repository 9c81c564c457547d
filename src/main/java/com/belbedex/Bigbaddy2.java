package com.belbedex;

import java.util.Random;

//This baddy swings a ball and chain and throws it.
public class Bigbaddy2 extends Baddys{
float vx;
int swingcount=0;
int lives=4;
Random rand=new Random();
boolean swingoverhead=false;
boolean swingstop=false;//Swing finished, ball let go.
boolean ballinhand=true;
boolean jumping=false;
boolean jumpbegan=false;//jumping from ledge.
	Bigbaddy2(float startwhen){
		super(startwhen,2.3f,0.0f,1.0f,0.0f,10,true);
		swingoverhead=rand.nextBoolean();
		// The overhead swing counts up from 0 and lets go at 160. The underhand swing counts down
		// from 240 and lets go at 110. The release tests use ==, so these start values must reach
		// them exactly.
		if(swingoverhead)swingcount=0;else swingcount=240;
	}
	void func(){
		if(dead==false){
		if(swingstop&&ballinhand&&!jumping){
			swingoverhead=rand.nextBoolean();
			if(swingoverhead)swingcount=0;else swingcount=240;
			swingstop=false;
			// Clearing jumpbegan lets the next throw start a new jump. A new swing only begins
			// after landing with the ball in hand.
			jumpbegan=false;
			}		
		//Make it swing ball and chain round head.
		if(swingoverhead&&ballinhand&&!jumping){
		//Chain+balls swings from above.
		swingcount++;
		// The swing has six images of ten counts each. At 160 this gives 75+16%6=79, and at 110 it
		// gives 75+11%6=80.
		image=75+(swingcount/10)%6;
		if(swingcount==160){
			ballinhand=false;
			throwing=true;
			ballvx=-0.05f;
			if(facingright)ballvx=0.05f;
			ballvy=0.0f;
			swingstop=true;
		}
		}else{
		if(swingoverhead==false&&ballinhand&&!jumping){
		//Chain+balls swings from up on underhand. 
		swingcount--;
		image=75+(swingcount/10)%6; 
		if(swingcount==110){
			ballinhand=false;
			throwing=true;
			ballvx=-0.05f;
			if(facingright)ballvx=0.05f;
			ballvy=0.0f;
			swingstop=true;
		}
		}}
		//Make ball hit you.
		if(throwing==true){
		ballx=ballx+ballvx;
		ballvy=(float)(ballvy-0.00007);
		bally+=ballvy;
		if(ballx<You.x+0.1f&&ballx>You.x-0.1f&&bally<You.y+0.3f&&bally>You.y-0.3f&&(You.ducking==false)&&(You.y-0.3)<bally){
			bally=-1;
			You.facingright=true;//Ball hits you in side. You hit only in head.
			if(x<You.x)You.facingright=false;
			You.loselife(facingright);
			}
			//When the ball is far enough left or right, jump after it.
		if(ballx<x-3||ballx>x+3){ 
			if(!jumpbegan){
				image=74;
				jumping=true;
				image=81;vy=0.06f;
				// vy 0.06 keeps him airborne about 240 frames, and vx aims 1.0 to 1.99 beyond you
				// over 250. For example, with You.x 10, x 12, facing left and rand 50,
				// vx=(8.5-12)/250=-0.014.
				vx=(You.x-1-rand.nextInt(100)/100.0f-x)/250;
				if(facingright)vx=(You.x+1+rand.nextInt(100)/100.0f-x)/250;
				jumpbegan=true;
				}
			}
		if(ballx<x-7||ballx>x+7)throwing=false;
		}//End of throwing code
		
		if(x>You.x)facingright=false;else facingright=true;
		if(ballinhand==true)wheresball();
		}//End of if dead==false.
		// Jump physics run even after death, so he still lands.
		if(jumping){
			x+=vx;image=81;jumpingf();
			}
		
		//Bullets hit bad guy.
		if(You.shoot==true&&You.bx<x+0.2&&You.bx>x-0.2
				&&dead==false){
			
			
			 //To shoot you have to aim at his crotch.
			if(You.y<y+0.5&&You.y>y){
				// This is a post-decrement. Hits at lives 4, 3 and 2 are absorbed, and the fourth
				// hit kills.
				if(lives--<2){	
				//He should have max of 4.	
				You.bvx=You.bvx*-1;
				You.bx=x-0.2f;
				if(You.x>x)You.bx=x+0.2f;
				
				bally=-2.0f;
			
				dead=true;
				}else{
				//Wall of light absorbes the bullet temporally.	
				You.bvx=You.bvx*-1;
				You.bx=x-0.2f;
				if(You.x>x)You.bx=x+0.2f;
				// After three absorbed hits green is 0.25 and red is 0.75.
				green-=0.25f;red+=0.25f;
				}
					
			}
			//Shots too high or too low bounce off.
			if((You.y<y+0.8&&You.y>y+0.5f)||(You.y<=y&&You.y>y-0.3f))You.bvx=You.bvx*-1;
			} 
		
	}
	//Ball sets where the ball is.
	void wheresball(){
	float tempx=0;
	if(image==75){tempx=-0.2f;bally=0.0f;
	}else
		if(image==76){tempx=-0.375f;bally=0.225f;
	}else
		if(image==77){tempx=-0.3f;bally=0.65f;
		}else
			if(image==78){tempx=0.15f;bally=0.75f;
		}else
			if(image==79){tempx=0.4f;bally=0.35f;
		}else
			if(image==80){tempx=0.25f;bally=0.05f;
		}else
			if(image==81){tempx=-0.1f;bally=y;//Jumping.
	}
	//Mirror the x offset by facing.
	if(facingright==false)ballx=x-tempx;else ballx=x+tempx;
	// throwing stays set while the ball is held, so the hit test also runs on the swinging ball.
	throwing=true;
	}
	void jumpingf(){
		// The ball is back in hand once he is past the peak, about 120 frames in.
		vy=vy-0.0005f;
		y=y+vy;
		if(y<0){y=0;jumping=false;}
		//Ball is back in hand once he starts falling.
		if(vy<0)ballinhand=true;
	}
}
