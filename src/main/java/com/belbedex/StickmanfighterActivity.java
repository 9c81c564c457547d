/*
 * Runs the game in a full-screen OpenGL view with a banner ad layered over it, and drives game
 * logic from a 10 ms timer. Static fields such as gamestate, the controller objects and the ad
 * flags are shared by three threads: the timer thread, the GL render thread and the UI thread. In
 * gamestate 0, ticks, drawing and keys go to the gameplay objects; in other states, drawing and
 * input go to ngp. When the interstitial countdown drops below zero, displayad sets adwait, which
 * pauses ticks, drawing and input until wheretogoafterad clears it. The reached level is kept in
 * an SQLite table and the countdown in activity preferences.
 */
package com.belbedex;

import android.app.Activity;
import android.content.ContentValues;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class  StickmanfighterActivity  extends Activity  implements GLSurfaceView.Renderer, AdListener{
	private GLSurfaceView mGLSurfaceView;
	private Timer timer;
	static TimerAction timeraction;
	static Controls controls;
	static NGPClass ngp;
	static GamePlayOnDraw gpondraw;
	static int gamestate=1;//0=game 3=menu pause
	static AdView adView; 
    static LinearLayout ll;  
    static boolean killad=false;
    int adcount=600;
    boolean adon=false;
	static boolean showad1=false; 
	static boolean showingad1=false; 
	static int level=1;
	static int flevel=1; 
	static int numboflevels=12;
	boolean readdata=false;
	static String datastring;   
	static boolean savedatanow=false;
    DataBaseControlls datab; 
    /**
     * Interstitial countdown: once it is below zero the timer shows an ad. It outlives restarts
     * through the preferences key of the same name, with 6 as the default.
     */
    static int countdownfornextinterstitialAd=6; 
    Random rand = new Random();     
    static boolean goingtointerstitialad=false;    
    InterstitialAd interstitialAd;         
    /**
     * Set before an ad to choose where play resumes; wheretogoafterad acts on each one that is
     * set, then clears all three.
     */
    static boolean adafterdeath=false;
    static boolean adafterlevelcomplete=false;
    static   boolean adatstart=false;
    /**
     * Handshake for reloading the interstitial: ad callbacks set newadneeded, and the timer calls
     * loadnewad while handlingnewad is false. The posted load sets handlingnewad and clears
     * newadneeded, and the next tick resets handlingnewad.
     */
    boolean newadneeded=false;
    boolean handlingnewad=false;
    FrameLayout fl;
    
    /**
     * Built during construction on the UI thread, so runnables posted from the timer thread run
     * there, where view and ad calls must happen.
     */
    Handler handler1 = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {        
    	requestWindowFeature(Window.FEATURE_NO_TITLE);  
      	 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);  
      	 

      	
        Display display = getWindowManager().getDefaultDisplay(); 
        controls=new Controls(display.getWidth(), display.getHeight()); 
        gpondraw=new GamePlayOnDraw(display.getWidth(), display.getHeight()); 
        ngp=new NGPClass(display.getWidth(), display.getHeight()); 
        read_from_file();
        
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new GLSurfaceView(this);
        mGLSurfaceView.setRenderer(this);
        ll = new LinearLayout(this); 
        ll.setHorizontalGravity(Gravity.CENTER); 
        fl=new FrameLayout(this);
        fl.addView(mGLSurfaceView);
        fl.addView(ll);
    	this.setContentView(fl); 

        timer = new Timer();
        // Fires timer_method at once and then every 10 ms on the Timer's own thread, not the UI
        // thread.
        timer.schedule(new TimerTask(){
          @Override
          public void run() {
        	  timer_method();        	  
        	      }
        	},0,10); 
        
        // Screens wider than 780 px get the larger IAB banner size; all others get the standard
        // banner.
        if(display.getWidth()>780)
        adView=new AdView(this,AdSize.IAB_BANNER, "YOUR_PUBLISHER_ID" );   
        else adView=new AdView(this,AdSize.BANNER, "YOUR_PUBLISHER_ID" ); 
        adView.loadAd(new AdRequest());  
        adView.setVisibility(View.INVISIBLE); 
        ll.addView(adView);       
         
        
        
        
        // Create an ad. 
        interstitialAd = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // Set the AdListener. 
        interstitialAd.setAdListener(this);

        AdRequest adRequest= new AdRequest();     
         adRequest.addTestDevice(AdRequest.TEST_EMULATOR);   
        interstitialAd.loadAd(adRequest);
        countdownfornextinterstitialAd = getPreferences(MODE_PRIVATE).getInt("countdownfornextinterstitialAd", 6);

    } 
  
    protected void timer_method() {
    	// While an interstitial is pending the whole tick is skipped, so game logic, saving and ad
    	// handling all wait for wheretogoafterad.
    	if(!adwait){
    	// timeraction must exist before gamestate becomes 0; wheretogoafterad creates it first and
    	// only then sets the state.
    	if (gamestate==0) timeraction.actions();             
    	if (gamestate==3) showad1=true;
    	else showad1=false;       
    	if (ngp.pause)   
        {    	
    		// finish only schedules teardown and killProcess ends the process at once, so onPause
    		// would never get to save the countdown; it is saved here first.
    		getPreferences(MODE_PRIVATE).edit().putInt("countdownfornextinterstitialAd", countdownfornextinterstitialAd).commit(); 
       	   finish();   
       	   android.os.Process.killProcess(android.os.Process.myPid()); 
       	}
    	if (savedatanow==true)
    	{
    		write_to_file();
    		savedatanow=false;
    	}
        
    	if (ngp.levelchanging) ngp.waitfornextlevel(); 
    	// showingad1 flips only inside the posted runnable, so it reflects the banner's visibility
    	// once the UI thread has applied the change.
    	if(showad1==true && showingad1 == false)
        {
       	 handler1.post(new Runnable() {
 	        public void run() {
 	        	
 	        	// gamestate is read when the runnable runs: state 4 moves the banner 30 px down,
 	        	// and every other state leaves 1 px.
 	        	if (gamestate==4) ll.setPadding(0, 30, 0, 0);
 	        	else ll.setPadding(0, 1, 0, 0);
 	        	adView.setVisibility(View.VISIBLE); 
 	        	showingad1=true; 
 	        	} 
 	    	   });   
        }
    	else
    		if(showad1==false && showingad1 == true)
    		{
    			handler1.post(new Runnable() {
 	    	        public void run() {
 	    	        adView.setVisibility(View.INVISIBLE);
 	    	       // Hiding also requests a fresh banner, so the next time it appears it shows a
 	    	       // new ad.
 	    	       adView.loadAd(new AdRequest()); 
 	    	       showingad1=false;
 	    	        } });
    			   
    		}
    	// displayad resets the countdown to between 1 and 5 at once, so this fires once each time
    	// the countdown drops below zero.
    	if(countdownfornextinterstitialAd<0) {
    		displayad();
    		}
    	if(newadneeded==true && handlingnewad==false) 
    		loadnewad(); 
    	if (newadneeded==false) handlingnewad=false;
  }}

    @Override
    protected void onPause() {
    	 getPreferences(MODE_PRIVATE).edit().putInt("countdownfornextinterstitialAd", countdownfornextinterstitialAd).commit();
      super.onPause();
      mGLSurfaceView.onPause();
     
      // A game in progress comes back as state 3, which also brings up the banner on the next
      // ticks.
      if (gamestate==0) gamestate=3;
    }

    @Override
    protected void onResume() {
      super.onResume();
      mGLSurfaceView.onResume();
    }

    @Override
    protected void onDestroy() {
      timer.cancel();
      super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
    }

    
  
    
	public void onDrawFrame(GL10 gl) { 
		if (adwait==false)
			if (gamestate==0)gpondraw.ondrawframe(gl); 
			else ngp.ondrawframe(gl); 

	}

	
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		
		// This callback runs again whenever the GL context is recreated, so every texture is
		// uploaded again here.
		new Textures(gl, this.getBaseContext().getResources());
		
		
		gl.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_ALPHA_TEST);
		gl.glShadeModel(GL10.GL_SMOOTH);			
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glAlphaFunc(GL10.GL_GREATER, 0.1f);
	}

	
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		
		float ratio = 1.667f;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		
		// The ratio is fixed at 1.667 whatever the width and height. Left and right are passed as
		// +1.667 and -1.667, which cancels the mirroring caused by the camera below looking toward
		// +z, so world +x still points right. At z=0 the eye is 3.000001 away, just past the near
		// plane of 3, so the visible area there is about ±1.667 wide and ±1 high.
		gl.glFrustumf(ratio,-ratio,-1 , 1, 3f, 100000f);
		
		GLU.gluLookAt(gl, 0, 0, -3.000001f, 0, 0, 0, 0, 1, 0 );

		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glFlush();		
		
	}  
	public boolean onTouchEvent(MotionEvent event) { 
		
		if (adwait==false){
		controls.touchscreen(event);
		if(gamestate!=0)ngp.screencontrols(event); 
		}
		return true;
	}

	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		
			if (adwait== false){
		if(gamestate==0)controls.solidbuttons(keyCode,event);
		else ngp.solidbutton(keyCode, event);
			}
		return true;
	}
  // game logic, drawing and input are suspended while an interstitial ad is pending
    static boolean adwait=false;
   
	private Cursor getEvents(){
		SQLiteDatabase db = datab.getReadableDatabase();
		Cursor c = db.query(GAME_TABLE, null, null, null, null, null, null);
		startManagingCursor(c);
		return c; 
	}
	void read_from_file()
	{     
        datab=new DataBaseControlls(this);
       
        Cursor c = getEvents();
        try{
        
        // Columns are read by position, and flevel ends with the value from the last row. Any
        // exception leaves flevel at its earlier value, which is 1 on a first start.
        while (c.moveToNext()) {
           int version=(int)c.getLong(2);
           flevel=(int)c.getLong(1);
        	
         } 
        
    	}  
    	catch(Exception e){}
      
  
}



	private static final String GAME_TABLE = "game";
	 
	private static final String FLEVEL = "Lflevel";
	private static final String VERSION = "version";
	
	
	
	void write_to_file (){
		SQLiteDatabase db = datab.getWritableDatabase();
		ContentValues values = new ContentValues();
		
		// All rows are deleted before inserting, so the table holds one row with version 1 and the
		// current flevel.
		db.delete(GAME_TABLE, null, null);
		values.put(VERSION, 1); 
		values.put(FLEVEL, flevel);
		db.insert(GAME_TABLE, null, values); 

}
	void displayad()   
	{  
		try{
			 // adwait is set before posting, so the timer, renderer and input stop at once rather
			 // than when the UI thread reaches the ad.
			 adwait=true;
			 goingtointerstitialad=true;
	        handler1.post(new Runnable() {
   	        public void run() { 
   	        	if (interstitialAd.isReady()) interstitialAd.show();
      	    else {wheretogoafterad();
   	            Log.d("InterstitialSample", "Interstitial ad was not ready to be shown."); }
   	        } } );
		}
		catch(Exception e){
			goingtointerstitialad=false;  
			Log.d("InterstitialCaught", "InterstitialCaught");
			} 
		
		// nextInt(5) gives 0 to 4, so the countdown restarts at 1 to 5; for example, it is 3 when
		// nextInt returns 2.
		countdownfornextinterstitialAd=rand.nextInt(5)+1;
		
		 
	 
	  
	}
	 
	void loadnewad(){
		try{
			handler1.post(new Runnable() {
	   	        public void run() {
	   	        	handlingnewad=true;	  
	   	       AdRequest adRequest= new AdRequest();     
	  	         adRequest.addTestDevice(AdRequest.TEST_EMULATOR);   
	   	       interstitialAd.loadAd(adRequest); 
	   	       newadneeded=false;  
	   	        } });
		}
		  catch(Exception e){}
	}
	


public void onDismissScreen(Ad ad) {
    Log.d("InterstitialSample", "onDismissScreen");
    newadneeded=true; 
    wheretogoafterad(); 
  }

  @Override
  public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
    String message = String.format("onFailedToReceiveAd (%s)", error);
    Log.d("InterstitialSample", message);
    wheretogoafterad();
   
  }

  @Override 
  public void onLeaveApplication(Ad ad) {
    Log.d("InterstitialSample", "onLeaveApplication");
    newadneeded=true;
    wheretogoafterad();
   
  }
   
  @Override
  public void onPresentScreen(Ad ad) {
    Log.d("InterstitialSample", "onPresentScreen");
  }

  @Override
  public void onReceiveAd(Ad ad) {
    Log.d("InterstitialSample", "onReceiveAd");
   
  }
  /**
   * Single exit from ad handling: clears adwait, then acts on each after-ad flag that is set
   * (adafterdeath moves to state 2, for example) and clears all three. With none set, only adwait
   * changes.
   */
  void wheretogoafterad() 
  {  adwait=false;
  if (adafterdeath) gamestate=2;
  if(adafterlevelcomplete)ngp.levelcompleted(timeraction.level);
	  if (adatstart) {
		  
		timeraction=new TimerAction(ngp.level);
		gamestate=0;
	  } 
		adafterdeath=false;
		adafterlevelcomplete=false;
		 	adatstart=false; 
		 	 
		 	
		
  } 


}
