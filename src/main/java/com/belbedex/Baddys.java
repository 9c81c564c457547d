package com.belbedex;

public abstract class Baddys{
float x,y,ballx,bally,ballvx,ballvy,vy;
float red,green,blue;//Color of artifact.
float startwhen;
boolean started=false;
boolean active=true;
boolean facingright;
boolean throwing=false;
boolean dead=false;
boolean punch=false;
int image;//Which pic to use to display.
short walkcount=0;
short walkcount1=0;
short throwingcount=150;
short deadcount=200;
short punchcount=20;
short repunchcount=0;
//Which number ballx type.
int balltype;
boolean stillatend;
//Baddys
Baddys(float startwhen,float start_pos,float red,float green,float blue,int balltype,boolean stillatend){
	this.startwhen=startwhen;
	// The baddy spawns start_pos ahead of its wake point. For example, startwhen 10 and start_pos
	// 2.4 put it at 12.4.
	x=startwhen+start_pos;
	this.red=red;this.green=green;this.blue=blue;
	this.balltype=balltype;
	this.stillatend=stillatend;
	y=0.0f;
	vy=0.0f;
	bally=0.0f;
};
//Test camera is close to were it should be active.
boolean isactive(){
	// It wakes when You.x is between startwhen and startwhen+3. Once woken it stays active until
	// active is cleared.
	boolean result=true;
	if(started==true){if(active==false)result=false;}
	else{
	//startwhen has to be less than x pos of You to wake up. 
	if((startwhen<(You.x))&&(startwhen>(You.x-3.0f))){started=true;}
	else result=false;
	}
	return(result);
}
//Most baddys will follow the same format of behavior.
abstract void func();
}
