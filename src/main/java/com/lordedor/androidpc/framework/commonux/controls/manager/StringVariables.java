/*
 * Keeps a table from placeholder tokens, such as "%$AppName;", to string resource ids, and expands
 * those tokens in text. `onInit` fills the table, choosing between two sets of ids by a framework
 * option. `getAt` resolves one token through the owning `StringManager` and caches the result in
 * its `Variable`. When the resolved text is itself a token, `getAt` follows the chain to that
 * token's resource. `apply` replaces every registered token in a text with its cached or freshly
 * resolved value. `init` must come first, because lookups call back into the manager.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import android.text.TextUtils;

import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.androidpc.framework.commonux.controls.Framework;

import java.util.HashMap;
import java.util.Map;

import junit.framework.Assert;

public class StringVariables implements IDisposable
{
	private StringManager mStringManager;
	private Map<String, Variable> mCollection = new HashMap<String, Variable>();

	private static final String APP_NAME = "%$AppName;";
	private static final String PRODUCT_NAME = "%$ProductName;";

	/**
	 * `sResId` is the token being resolved and `sCurResId` is the resource id to read; the raw
	 * text is read with expansion off. Text without "%$" is returned as is. Text equal to the
	 * starting token is returned as that token, as is any text that is not a registered token.
	 * Before recursing, the next variable caches its own token, so a cycle back to it reads that
	 * token instead of recursing again. Example: A's resource is "%$B;" and B's resource is "Foo";
	 * A resolves to "Foo" and B caches "Foo".
	 */
	private String getAtRecursive(String sResId, String sCurResId)
	{
		if (sCurResId != null)
		{
			String sValue = mStringManager.getString(sCurResId, true);
			if (isVariableString(sValue))
			{
				if (sResId.equals(sValue))
				{
					return sResId;
				}

				/// 재귀 호출.
				Variable val = mCollection.get(sValue);
				if (val == null)
				{
					return sValue;
				}
				String sKey = sValue;
				sValue = val.getResValue();
				if (sValue == null)
				{
					val.setResValue(sKey);
					sValue = getAtRecursive(sKey, val.mResId);
					val.setResValue(sValue);
				}

			}

			return sValue;
		}

		return sResId;
	}

	/**
	 * Registering an existing token again points it at the new resource id. It also clears the
	 * cached value, so the next lookup reads the resource again.
	 */
	public void add(String resId, String resValueId)
	{
		Assert.assertNotNull(mCollection);
		Assert.assertTrue(resId != null && !resId.isEmpty());
		Assert.assertTrue(resValueId != null && !resValueId.isEmpty());

		if (mCollection.get(resId) != null)
		{
			Variable val = mCollection.get(resId);
			val.setResId(resValueId);
			val.setResValue(null);

		}
		else
		{
			mCollection.put(resId, new Variable(resValueId));
		}
	}

	/**
	 * Keys come in `HashMap` order, which is unspecified. Each replacement works on the result of
	 * the previous one, so a value that itself contains a token is expanded only if that token's
	 * key comes later. Variables with a null resource id are skipped. Uncached values are resolved
	 * through `getAt`, which also caches them.
	 */
	public String apply(StringBuilder sText)
	{
		Assert.assertNotNull(sText);

		String sCurValue = sText.toString();
		for (String key : mCollection.keySet())
		{
			Variable val = mCollection.get(key);
			if (val == null)
				continue;

			if (val.getResId() == null)
				continue;

			String sValue = val.getResValue();
			if (sValue == null)
			{
				sValue = getAt(key);
			}

			sCurValue = sCurValue.replace(key, sValue);
		}

		return sCurValue;
	}

	@Override
	public void dispose()
	{
		dispose(true);
	}

	public String getAppName()
	{
		return getAt(APP_NAME);
	}

	/**
	 * Returns null for a token that is not registered. The first resolution is cached on the
	 * `Variable`, so later calls skip the `StringManager` until `add` clears the cache. A variable
	 * with no resource id resolves to its own token.
	 */
	public String getAt(String sResId)
	{
		Assert.assertNotNull(mCollection);
		Assert.assertNotNull(mStringManager);
		Assert.assertTrue(sResId != null && !sResId.isEmpty());

		if (TextUtils.isEmpty(sResId))
			return null;

		Variable val = mCollection.get(sResId);
		if (val == null)
			return null;

		String sValue = val.getResValue();
		if (sValue == null)
		{
			String sCurResId = val.getResId();
			if (sCurResId != null)
			{
				sValue = getAtRecursive(sResId, sCurResId);
				val.setResValue(sValue);
			}
			else
				return sResId;
		}

		return sValue;
	}

	public String getProductName()
	{
		return getAt(PRODUCT_NAME);
	}

	public void init(StringManager stringManager, Framework framework)
	{
		Assert.assertNotNull(stringManager);

		mStringManager = stringManager;

		onInit(framework);
	}

	/**
	 * Any occurrence of "%$" counts, not only a whole registered token. The text must be non-null;
	 * `StringManager.getString` returns "" rather than null.
	 */
	public boolean isVariableString(String sText)
	{
		return (sText.indexOf("%$") != -1);
	}

	/**
	 * Clearing first drops old ids and cached values when `onInit` runs again. Both branches
	 * register the same nine tokens and the same app-name id; only the other resource ids differ.
	 */
	public void onInit(Framework framework)
	{
		Assert.assertNotNull(framework);

		mCollection.clear();

		if (framework.isOption("TFOffice"))
		{
			add(APP_NAME, "IDS_AppName");
			add("%$HWordName;", "IDS_HWord_TFOffice");
			add("%$HShowName;", "IDS_HShow_TFOffice");
			add("%$HCellName;", "IDS_HCell_TFOffice");
			add("%$HwpName;", "IDS_Hwp_TFOffice");
			add("%$HpdfName;", "IDS_Hpdf_TFOffice");
			add("%$CompanyName;", "IDS_HncCompany_TFOffice");
			add(PRODUCT_NAME, "IDS_RallaRioProduct_TFOffice");
			add("%$OfficeName;", "IDS_RallaRio_TFOffice");
		}
		else
		{
			add(APP_NAME, "IDS_AppName");
			add("%$HWordName;", "IDS_HWord");
			add("%$HShowName;", "IDS_HShow");
			add("%$HCellName;", "IDS_HCell");
			add("%$HwpName;", "IDS_Hwp");
			add("%$HpdfName;", "IDS_Hpdf");
			add("%$CompanyName;", "IDS_HncCompany");
			add(PRODUCT_NAME, "IDS_RallaRioProduct");
			add("%$OfficeName;", "IDS_RallaRio");
		}
	}

	/**
	 * After this the table is null, so `getAt` and `apply` must not be called.
	 */
	private void dispose(boolean disposing)
	{
		if (mDisposed)
			return;

		if (disposing)
		{
			mStringManager = null;

			mCollection.clear();
			mCollection = null;
		}

		mDisposed = true;
	}

	private boolean mDisposed = false;

	/**
	 * Pairs a resource id with its resolved text. A null `mResValue` means the token has not been
	 * resolved yet, or has been reset by `add`.
	 */
	public class Variable
	{
		private String mResId;
		private String mResValue;

		public Variable(String resid)
		{
			Assert.assertNotNull(resid);
			mResId = resid;
		}

		public String getResId()
		{
			return mResId;
		}

		public String getResValue()
		{
			return mResValue;
		}

		public void setResId(String sResId)
		{
			mResId = sResId;
		}

		public void setResValue(String resValue)
		{
			mResValue = resValue;
		}
	}
}
