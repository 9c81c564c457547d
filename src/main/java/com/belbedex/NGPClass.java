/*
 * Drives the game's screens outside gamestate 0 through a fixed table of buttons, each tied to one
 * value of StickmanfighterActivity.gamestate. screencontrols hit-tests touches against the buttons
 * of the current state, and on release pressedfunc turns a pressed button into a state change or a
 * new game; solidbutton does the same for the back and menu keys. ondrawframe draws the active
 * buttons and the per-state images with OpenGL ES 1.0. levelcompleted switches to state 4, and
 * waitfornextlevel then counts down by one per call before starting the next level or returning to
 * state 1.
 */
package com.belbedex;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class NGPClass {

	 FloatBuffer numbtexture;
	 Buffers buf=new Buffers(1);
	 
	
	  class Button {
			 String name;
			 /**
			  * width and height are half-extents around the center; a button is drawn and can be
			  * pressed only while StickmanfighterActivity.gamestate equals its gamestate.
			  */
			 float centerx;float centery;float width;float height;int imagenumb;int gamestate;
			 boolean pressed;
			 Button(String s,float width1,float height1,float centerx1,float centery1,int gamestate1,int imagenumb1)
			 {
				 name=s;width=width1;
				 // Squeezes the vertical layout into [-1, 1-2*borderlength], leaving a band at the
				 // top: with borderlength 0.3, centery 1 maps to 0.4, -1 stays -1, and Play's 0.3
				 // becomes -0.09. It reads the outer screen size, so that size must be set before
				 // any Button is built.
				 float borderlength=0.3f;if(screenwidth<=780)borderlength=50/screenheight;
				 height=(1-borderlength)*height1;centerx=centerx1;centery=(1-borderlength)*centery1-borderlength;
				 imagenumb=imagenumb1;gamestate=gamestate1;pressed=false;
			 }
		}
	 	
		int level=0;
		int NUMB_BUTTONS=19;Button[] but=new Button[NUMB_BUTTONS];
		
		
	 NGPClass(float screenwidth1,float screenheight1)
	 {
		 screenwidth=screenwidth1;screenheight=screenheight1;screenratio=(screenwidth/screenheight);
		 pause=false;
		 
		 //name,width,height,centerx,centery,gamestate,imagenumb		
		 but[0]=new Button("Play",0.8f*screenratio,0.45f,0,0.3f,1,104);
		 but[1]=new Button("Quit",0.6f*screenratio,0.3f,0,-0.55f,1,105);
		 
		 but[2]=new Button("Tryagain",0.8f*screenratio,0.45f,0,0.8f,2,102);
		 but[3]=new Button("Continue",0.8f*screenratio,0.4f,0,0.6f,3,103);
		 
		 but[4]=new Button("Mainmenu (tryagain)",0.8f*screenratio,0.3f,0,-0.3f,2,101);
		 but[5]=new Button("Mainmenu (paused)",0.8f*screenratio,0.3f,0,-0.4f,3,101);
		 
		 but[6]=new Button("Level1",0.2f*screenratio,0.25f,-0.75f*screenratio,0.6667f,5,201);
		 but[7]=new Button("Level2",0.2f*screenratio,0.25f,-0.25f*screenratio,0.6667f,5,202);
		 but[8]=new Button("Level3",0.2f*screenratio,0.25f,0.25f*screenratio,0.6667f,5,203);
		 but[9]=new Button("Level4",0.2f*screenratio,0.28f,0.75f*screenratio,0.6667f,5,204);
		 
		 but[10]=new Button("Level1",0.2f*screenratio,0.25f,-0.75f*screenratio,0f,5,205);
		 but[11]=new Button("Level2",0.2f*screenratio,0.25f,-0.25f*screenratio,0f,5,206);
		 but[12]=new Button("Level3",0.2f*screenratio,0.25f,0.25f*screenratio,0f,5,207);
		 but[13]=new Button("Level4",0.2f*screenratio,0.28f,0.75f*screenratio,0f,5,208);
		 
		 but[14]=new Button("Level1",0.2f*screenratio,0.25f,-0.75f*screenratio,-0.6667f,5,209);
		 but[15]=new Button("Level2",0.2f*screenratio,0.25f,-0.25f*screenratio,-0.6667f,5,210);
		 but[16]=new Button("Level3",0.2f*screenratio,0.25f,0.25f*screenratio,-0.6667f,5,211);
		 but[17]=new Button("Level4",0.2f*screenratio,0.28f,0.75f*screenratio,-0.6667f,5,212);
		 
		 // Starts far below the screen (centery -1.7 with a 0.3 border); waitfornextlevel moves it
		 // into view once the level-complete countdown runs out.
		 but[18]=new Button("Continue",0.8f*screenratio,0.35f,0,-2f,4,103);
	 }
	
	 float screenwidth;float screenheight;float screenratio;
	 boolean pause;
	 /**
	  * The flag is cleared first so the same button does not fire again on the next release; the
	  * index into but decides the action.
	  */
	 void pressedfunc(int i){
		 but[i].pressed=false;
		 if(i==3)StickmanfighterActivity.gamestate=0;
		 else if(i==4||i==5)StickmanfighterActivity.gamestate=1;
		 else if(i==0)StickmanfighterActivity.gamestate=5;
		 else if(i==2)startnewgame(StickmanfighterActivity.timeraction.level);
		 else if(i>=6&&i<18&&StickmanfighterActivity.flevel>(i-6)){int l=i-5;
		 if(l>StickmanfighterActivity.numboflevels)l=StickmanfighterActivity.numboflevels;startnewgame(l);}
		 else if(i==1)pause=true;
		 else if(i==18)levelcompletecontinuepressed=true;
	 }
	 int levelchangecountdown=20; 
	 void startnewgame(int level1)
	 {
		   // Each new game uses up one step of the ad countdown. Once it goes negative, only
		   // adatstart is set, and neither a TimerAction nor gamestate 0 is set here, though level
		   // is still stored.
		   StickmanfighterActivity.countdownfornextinterstitialAd-=1;
		   level=level1;
		   if(StickmanfighterActivity.countdownfornextinterstitialAd>=0){StickmanfighterActivity.timeraction=new TimerAction(level1);StickmanfighterActivity.gamestate=0;}
		   else {
			   StickmanfighterActivity.adatstart=true;
		   }
		  
	 }
/**
 * Back steps states 2 and 5 to 1, 3 to 0, and sets pause in 1. In state 4, back and menu return to
 * 1 only after levelchangecountdown has gone negative. Otherwise menu sends any state below 6 to
 * 1, including state 4 while it is still counting down.
 */
public void solidbutton(int keyCode,KeyEvent event)
{
  if((keyCode ==KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount()==0)){if(StickmanfighterActivity.gamestate==2||StickmanfighterActivity.gamestate==5)StickmanfighterActivity.gamestate=1;else if(StickmanfighterActivity.gamestate==3){StickmanfighterActivity.gamestate=0;}else if(StickmanfighterActivity.gamestate==1){pause=true;}else if(StickmanfighterActivity.gamestate==4){
	  if(levelchangecountdown<0)
	  {StickmanfighterActivity.gamestate=1;StickmanfighterActivity.showingad1=false;
		 
	  }}}else if ((keyCode ==KeyEvent.KEYCODE_MENU)&& (event.getRepeatCount()==0)){if(StickmanfighterActivity.gamestate==4&&levelchangecountdown<0)
		  {StickmanfighterActivity.gamestate=1; StickmanfighterActivity.showingad1=false;
		 
	  }else if(StickmanfighterActivity.gamestate<6){StickmanfighterActivity.gamestate=1;}}
    

}






public void screencontrols(MotionEvent event) 
{
	 // Down and move events recompute every button's flag, so sliding off a button unpresses it;
	 // the action fires only on the up event.
	 if(event.getAction()==MotionEvent.ACTION_DOWN||event.getAction()==MotionEvent.ACTION_MOVE)
	   { 
		 for(int i=0;i<NUMB_BUTTONS;i++)
		 {if((but[i].gamestate==StickmanfighterActivity.gamestate&&gettouchscreenX(event.getX())<(but[i].centerx+but[i].width))&&gettouchscreenX(event.getX())>(but[i].centerx-but[i].width)&&gettouchscreenY(event.getY())<(but[i].centery+but[i].height)&&gettouchscreenY(event.getY())>(but[i].centery-but[i].height))
			 {but[i].pressed=true;}else{but[i].pressed=false;}
		 }
		 
		 
	   }
	   else if(event.getAction()==MotionEvent.ACTION_UP)
	   { for(int i=0;i<NUMB_BUTTONS;i++)
	   {if(but[i].pressed){pressedfunc(i);}} }
	   


	
	
	

}

float gettouchscreenY(float touchscreenY)
{
// Maps a pixel row to [-1, 1] with up positive: row 0 gives 1, and row screenheight gives -1.
return 1-(2f*touchscreenY)/screenheight;

}

float gettouchscreenX(float touchscreenX)
{
// Maps a pixel column to about [-screenratio, screenratio] plus an offset of 2*ratio²/width. On
// 800x480 the ratio is 1.667, so x=400 gives about 0.007 and x=0 about -1.66.
return  (2f*screenratio*touchscreenX)/screenwidth +(2f*screenratio*screenratio)/screenwidth-screenratio;
}

void ondrawframe(GL10 gl){ 
	StickmanfighterActivity.killad=false;
	gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
 	
 	  gl.glLoadIdentity();	
 	  gl.glEnable(GL10.GL_DEPTH_TEST);
 	 
 	 // Drawing divides x by screenratio and scales it by 1.67, so a button at centerx 0.75*ratio
 	 // is drawn at 1.25 whatever the screen shape, while hit-testing keeps ratio units.
 	 for(int i=0;i<NUMB_BUTTONS;i++)
 	 {if(but[i].gamestate==StickmanfighterActivity.gamestate) 
 		 {gl.glPushMatrix();gl.glTranslatef(1.67f*but[i].centerx/screenratio, but[i].centery, 0);gl.glScalef(1.67f*but[i].width/screenratio, but[i].height, 1);
 		 if(but[i].pressed)gl.glColor4f(0.5f,0.5f, 0.5f, 1);
 		 if(i>=6&&i<=17){
 			 // Later glColor4f calls win. Every fourth level button (9, 13, 17) is tinted orange,
 			 // and a locked one, with flevel below i-5, is tinted dark grey, overriding the
 			 // pressed tint. The tint covers both the 107 backdrop and the level image.
 			 if((i-5)%4==0)gl.glColor4f(1,0.5f,0, 1);if(StickmanfighterActivity.flevel<(i-5))gl.glColor4f(0.25f,0.25f,0.25f, 0.90f);
 			 drawobject(107,buf.vertical_std_vertex,buf.std_texture,1,gl);
 		 }drawobject(but[i].imagenumb,buf.vertical_std_vertex,buf.std_texture,1,gl);
 		 gl.glColor4f(1, 1, 1, 1);
 		 gl.glPopMatrix();}}
 	
 	gl.glPushMatrix();gl.glScalef(1.67f, 1.0f, 1);
 	if(StickmanfighterActivity.gamestate==4)
 	{
 		gl.glTranslatef(0, 0.3f, 0);
 		// While levels remain, image 106 uses levelc_texture squashed to 0.75 height. After the
 		// last level it uses std_texture.
 		if(nextlevel<(StickmanfighterActivity.numboflevels+1)){gl.glPushMatrix();gl.glScalef(1, 0.75f, 1);
 		drawobject(106,buf.vertical_std_vertex,buf.levelc_texture,1,gl);gl.glPopMatrix();}else drawobject(106,buf.vertical_std_vertex,buf.std_texture,1,gl); 
 		
 		// Undoes the 0.3 shift by hand because it was applied outside the inner push.
 		gl.glTranslatef(0, -0.3f, 0);}

 	if(StickmanfighterActivity.gamestate==1){gl.glPushMatrix();gl.glTranslatef(0, 0.62f, 0);gl.glScalef(0.95f, 0.4f, 1); drawobject(300,buf.vertical_std_vertex,buf.std_texture,1,gl);gl.glPopMatrix();}
 	if(StickmanfighterActivity.gamestate==5){gl.glPushMatrix();gl.glTranslatef(0, 0.72f, 0);gl.glScalef(0.6f, 0.3f, 1); drawobject(300,buf.vertical_std_vertex,buf.std_texture,1,gl);gl.glPopMatrix();}
 	// Image 100 is drawn in every state, last and with the 1.67 horizontal scale.
 	drawobject(100,buf.vertical_std_vertex,buf.std_texture,1,gl);
	 
 	gl.glPopMatrix();
   	gl.glFlush();
}



void drawobject(int image,FloatBuffer vertbuffer,FloatBuffer textbuf,int numbsquares,GL10 gl){
	gl.glBindTexture(GL10.GL_TEXTURE_2D, image);
	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertbuffer);gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0,textbuf);
	// The bound texture name is the image number itself; each square takes six indices from
	// buf.stdindex, forming two triangles.
	gl.glDrawElements(GL10.GL_TRIANGLES,6*numbsquares, GL10.GL_UNSIGNED_SHORT,buf.stdindex);}
int nextlevel=0;
boolean levelchanging=false;
boolean levelcompletecontinuepressed=false;
/**
 * flevel only grows, so replaying an earlier level never relocks later ones.
 */
void levelcompleted(int level){if(StickmanfighterActivity.flevel<(level+1))StickmanfighterActivity.flevel=level+1;StickmanfighterActivity.gamestate=4;StickmanfighterActivity.savedatanow=true;nextlevel=level+1;levelchanging=true;}
/**
 * Counts down one per call. While a level remains, once the count goes negative it is pinned at -1
 * and button 18 is brought into view. When that button is pressed, the count resets to 700, the
 * button is hidden and the next level starts. After the last level, the game returns to state 1
 * once the count drops below 200, for example after 501 calls starting from 700.
 */
void waitfornextlevel(){levelchangecountdown-=1;if(nextlevel<(StickmanfighterActivity.numboflevels+1)){if(levelchangecountdown<0)
{levelchangecountdown=-1;but[18].centery=-0.7f;if(levelcompletecontinuepressed){levelchangecountdown=700;levelchanging=false;levelcompletecontinuepressed=false;
but[18].centery=-2.7f;if(nextlevel<(StickmanfighterActivity.numboflevels+1))startnewgame(nextlevel);else StickmanfighterActivity.gamestate=1;
}}}else{if(levelchangecountdown<200){StickmanfighterActivity.gamestate=1;levelchanging=false;}}



}
}
