// Stand-in for the GL10 that GLSurfaceView's thread hands the renderer: under Robolectric there
// is no EGL, so the start class and the tests hand this to the renderer instead. Compiled with
// them, not with the app. It draws nothing: it records the texture names bound and counts draws.
package com.belbedex;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RecordingGL implements InvocationHandler {
	public final List<Integer> bound = new ArrayList<Integer>();
	public int draws;
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, this);

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
		if (method.getName().equals("glBindTexture")) bound.add((Integer) args[1]);
		if (method.getName().equals("glDrawElements")) draws++;
		return null;
	}
}
