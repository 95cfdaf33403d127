/*
 * RecyclerView adapter that shows InfoData rows as key and value text pairs from the
 * debug_info_item layout. updateData replaces the whole list and redraws every row. keyMinWidth,
 * in pixels, lines up the key column.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.base.R

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {

    var keyMinWidth = 0
    private var data: List<InfoData> = emptyList()

    fun updateData(list: List<InfoData>) {
        // The list is kept as given; changes made to it later show only after another update.
        data = list
        notifyDataSetChanged()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val key: TextView = view.findViewById(R.id.debug_info_key)
        val value: TextView = view.findViewById(R.id.debug_info_value)
    }

    /**
     * Inflated with the parent for its layout params but not attached, since RecyclerView adds
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Applied at each bind, so a new keyMinWidth reaches rows already shown only when they
        // bind again.
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    override fun getItemCount() = data.size
}
