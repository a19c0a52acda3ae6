/*
 * Preference that shows its title and summary in a custom layout with both dividers turned off.
 */
package com.example.hancomdocs.preference

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.example.hancomdocs.R

class DocInfoPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : Preference(context, attrs, defStyle) {

    init {
        layoutResource = R.layout.account_preference
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        (holder.findViewById(R.id.title) as TextView?)?.let { titleText ->
            if (!TextUtils.isEmpty(title)) {
                titleText.text = title
                titleText.visibility = View.VISIBLE
            } else {
                titleText.visibility = View.GONE
            }
        }
        (holder.findViewById(R.id.summary) as TextView?)?.let { summaryText ->
            if (!TextUtils.isEmpty(summary)) {
                summaryText.text = summary
            }
        }
        holder.setDividerAllowedAbove(false)
        holder.setDividerAllowedBelow(false)
    }
}
