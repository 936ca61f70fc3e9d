/* Stand-in for AndEngine's RenderSurfaceView: draws nothing; its touches go to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	/** Nothing is rendered, so the renderer listener is never called. */
	public void setRenderer(final Engine pEngine, final Object pRendererListener) {
		setOnTouchListener(pEngine);
	}
}
