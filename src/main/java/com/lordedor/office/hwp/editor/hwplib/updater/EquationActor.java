/*
 * Refreshes the controls of the equation editing bar. Most updaters take the frame activity from
 * FrameEngine and its EquationEditor, and return without change when either is null. They then
 * fill the command combo, copy the editor's color, pick the insert or finish control id, or enable
 * a control by edit focus. Two updaters show one font group per orientation, and EqFontSizeUpdater
 * only sets its spin to zero decimals. Some updaters leave updateUi empty and do their work in
 * updateView instead.
 */
package com.lordedor.office.hwp.editor.hwplib.updater;

import android.content.res.Configuration;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.EquationEditor;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * 
 * 수식 관련 EquationOperator Updater 클래스
 *
 */
public class EquationActor implements IUpdater
{
	public void updateView(IControl control, int actionIndex)
	{
	}

	/**
	 * Fills the command combo with scriptList, once per combo.
	 */
	public class EqCommandUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			EquationEditor eq = activity.getEquationHandler();
			if(eq == null)
				return;
			Combo combo = (Combo)control;
			if(combo == null)
				return;
			// Returns when the combo already has items, so repeated refreshes don't append the
			// list again; items are added in array order.
			if(combo.isEmpty() == false)
				return;
			
			for(int i=0; i < scriptList.length; i++)
			{
				combo.addItem(scriptList[i]);
			}
		}
		
		/**
		 * Equation keywords and operators offered by the command combo, in display order. Because
		 * this is an instance field, each updater instance holds its own array.
		 */
		String[] scriptList = { "-+", 
				"->", "!=", "(", "[", "{", "|", "||", "+-", "<", "<-", "<->", "<<","<<<", "<=", "==", ">=", ">>", ">>>", 
				"acute", "ALEPH", "alpha", "Alpha", "ALPHA", "ANGLE", "ANGSTROM", "APPROX", "arch", "ASSERT", "AST", "ASYMP", "atop", "att", 
				"bar", "base", "BECAUSE", "benzene", "beta", "Beta", "BETA", "BIGCIRC", "bigg", "BIGODIV", "BIGODOT", "BIGOMINUS", 
				"BIGOPLUS", "BIGOTIMES", "BIGSQCAP", "BIGSQCUP", "BIGUPLUS", "BIGVEE", "BIGWEDGE", "binom", "bmatrix", "bold", "boldrm", 
				"BOT", "box", "buildrel", "BULLET", "c(", "CAP", "cases", "CDOT", "CDOTS", "centigrade", "check", "chi", 
				"Chi", "CHI", "choose", "CIRC", "CONG", "color", "coprod", "CUP", "DAGGER", "DASHV", "DDAGGER", "ddot", 
				"DDOTS", "DEG", "del", "delta", "Delta", "DELTA", "DIAMOND", "dint", "dirac", "DIV", "DIVIDE", "dline", 
				"dmatrix", "dot", "DOTEQ", "DOTSAXIS", "DOTSDIAG", "DOTSLOW", "DOTSVERT", "downarrow", "Downarrow", "DOWNARROW", "DSUM", 
				"dyad", "ELL", "EMPTYSET", "epsilon", "Epsilon", "EPSILON", "EQUIV", "eta", "Eta", "ETA", "EXIST", "exrel", 
				"f(", "fahrenheit", "FORALL", "gamma", "Gamma", "GAMMA", "GEQ", "GGG", "grave", "hat", "HBAR", "HCROSS", 
				"HDOWN", "HLEFT", "hookleft", "hookright", "HRIGHT", "hund", "HUP", "IDENTICAL", "IMAG", "image", "IMATH", "IN", 
				"INF", "INFINITY", "INFTY", "int", "inter", "iota", "Iota", "IOTA", "ISO", "it", "JMATH", "kappa", 
				"Kappa", "KAPPA", "l(", "l[", "l{", "l|", "l||", "l<", "ladder", "lambda", "Lambda", "LAMBDA", "LAND", "laplace", 
				"larrow", "Larrow", "LARROW", "ldirac", "LDOTS", "ldrel", "LEQ", "lim", "Lim", "LITER", "LLL", "LNOT", 
				"longdiv", "LOR", "lpile", "lrarrow", "Lrarrow", "LRARROW", "lrdrel", "lrel", "LSLANT", "lsub", "lsup", "mapsto", 
				"MASSERT", "matrix", "MHO", "MINUSPLUS", "MODELS", "MSANGLE", "mu", "Mu", "MU", "n==", "nabla", "nearrow", 
				"NEG", "NEQ", "NI", "NIN", "not", "notin", "NOWNS", "NSUBSET", "NSUBSETEQ", "NSUPSET", "NSUPSETEQ", "nu", 
				"Nu", "NU", "nwarrow", "odint", "ODIV", "ODOT", "OHM", "oint", "omega", "Omega", "OMEGA", "omicron", 
				"Omicron", "OMICRON", "OMINUS", "OPLUS", "OTIMES", "otint", "over", "overline", "OWNS", "PARTIAL", "phi", "Phi", 
				"PHI", "PHOR", "pi", "Pi", "PI", "pile", "PLUSMINUS", "pmatrix", "PREC", "PREP", "prime", "prod", 
				"PROPTO", "psi", "Psi", "PSI", "PVER", "r(", "r[", "r{", "r|", "r||", "r<", "rarrow", "Rarrow", 
				"RARROW", "rdirac", "rdrel", "REIMAGE", "rel", "rho", "Rho", "RHO", "rm", "root", "ROUND", "rpile", 
				"rrel", "RSLANT", "RTANGLE", "SANGLE", "SDOTS", "searrow", "sigma", "Sigma", "SIGMA", "SIM", "SIMEQ", "sladder", 
				"SMALLCOPROD", "SMALLINTER", "SMALLPROD", "SMALLSUM", "SMALLUNION", "SQCAP", "SQCUP", "sqrt", "SQSUBSET", "SQSUBSETEQ", "SQSUPSET", 
				"SQSUPSETEQ", "STAR", "string", "sub", "SUBSET", "SUBSETEQ", "SUCC", "sum", "sup", "SUPSET", "SUPSETEQ", "swarrow", 
				"tau", "Tau", "TAU", "THEREFORE", "theta", "Theta", "THETA", "thou", "tilde", "TIMES", "tint", "TOP", 
				"TRIANGLE", "TRIANGLED", "TRIANGLEL", "TRIANGLER", "udarrow", "Udarrow", "UDARROW", "under", "underline", "underover", "union", 
				"uparrow", "Uparrow", "UPARROW", "UPLUS", "upsilon", "Upsilon", "UPSILON", "varphi", "varpi", "varsigma", "vartheta", 
				"varupsilon", "VDASH", "VDOTS", "vec", "VecA", "VecB", "VecC", "VecD", "VecE", "VecF", "VecG", "VecH", 
				"VecI", "VecJ", "VecK", "VecL", "VecM", "VecN", "VecO", "VecP", "VecQ", "VecR", "VecS", "VecT", 
				"VecU", "VecV", "VecW", "VecX", "VecY", "VecZ", "VEE", "vert", "Vert", "VERT", "WEDGE", "well", 
				"WP", "xi", "Xi", "XI", "XOR", "zeta", "Zeta", "ZETA" };
	}

	public class EqFontSizeUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			Spin spin = (Spin)control;
			if(spin == null)
				return;
			// Zero decimal places, so the spin shows whole numbers only.
			spin.setDecimal(0);
		}
	}

	public class EqFontColorUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			EquationEditor eq = activity.getEquationHandler();
			if(eq == null)
				return;
			ColorButton btn = (ColorButton)control;
			if(btn == null)
				return;

			// Copies the editor's current color into the button on every refresh.
			btn.setColor(eq.getColor());
		}
	}

	public class InsertEquationToTextUpdater extends HwpUpdater
	{
		/**
		 * Empty; this updater does its work in updateView.
		 */
		public void updateUi(IControl control, int actionIndex)
		{
		}

		public void updateView(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			EquationEditor eq = activity.getEquationHandler();
			if(eq == null)
				return;
			// An empty script passes the finish control id to updateControl; otherwise the insert
			// id is passed.
			if(eq.isScriptEmpty() == true)
				updateControl(control, R.id.editbar_equation_c_finish);
			else
				updateControl(control, R.id.editbar_equation_c_insert);
		}
	}

	/**
	 * This class and the three below add nothing and inherit EqScriptViewUpdater, so each control
	 * is disabled while the equation editor is edit-focused.
	 */
	public class EqEnterUpdater extends EqScriptViewUpdater
	{
	}

	public class EqAlignUpdater extends EqScriptViewUpdater
	{
	}

	public class EqRightUpdater extends EqScriptViewUpdater
	{
	}

	public class EqLeftUpdater extends EqScriptViewUpdater
	{
	}

	/**
	 * Enables the control only while the EquationEditor reports no edit focus; with no activity or
	 * no editor, the enabled state is left as it was.
	 */
	public class EqScriptViewUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
		}

		public void updateView(IControl control, int actionIndex)
		{
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
			if(activity == null)
				return;
			EquationEditor eq = activity.getEquationHandler();
			if(eq == null)
				return;
			// Checked on every updateView call, so the state follows focus changes as soon as a
			// refresh runs.
			if(eq.isEditFocused() == true)
				control.setControlEnabled(false);
			else
				control.setControlEnabled(true);
		}
	}

	public class EqFontGroupLandscapeUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			// Visible in landscape only. The portrait updater below uses the opposite test, so an
			// undefined orientation hides both groups.
			if(control.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
				control.setControlVisible(View.VISIBLE);
			else
				control.setControlVisible(View.GONE);
		}
	}

	public class EqFontGroupPortraitUpdater extends HwpUpdater
	{
		public void updateUi(IControl control, int actionIndex)
		{
			// Visible in portrait only; any other orientation gives GONE.
			if(control.getViewContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				control.setControlVisible(View.VISIBLE);
			else
				control.setControlVisible(View.GONE);
		}
	}
}
