/*
 * Holds one search result page: it inflates its layout and, once the view exists, gives its
 * RecyclerView a vertical LinearLayoutManager and a DoctorSearchResultAdapter built from the host
 * context.
 */
package com.calraria.service_consult.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.baselibrary.base.BaseFragment
import com.calraria.service_consult.R
import com.calraria.service_consult.adapter.DoctorSearchResultAdapter

class DoctorSearchResultFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the parent is null, the root's layout attributes are not resolved against the
        // container.
        return inflater.inflate(R.layout.fragment_search_result_layout, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs in onViewCreated because requireView throws until onCreateView has returned a
        // view.
        requireView().findViewById<RecyclerView>(R.id.mRvSearchResult).layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.mRvSearchResult).adapter=DoctorSearchResultAdapter(requireContext())
    }
}
