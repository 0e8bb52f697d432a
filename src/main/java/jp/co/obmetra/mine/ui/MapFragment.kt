/*
 * Shows one location on a Google map held in a child SupportMapFragment. onCreate reads the
 * address and coordinates from the "addr", "lat" and "lon" arguments. onViewCreated finds the map
 * and placeholder views and requests the map. onMapReady then either marks and centres the
 * coordinates or, if either one is blank, hides the map and shows the placeholder image. The view
 * lookups in onViewCreated must finish before onMapReady uses them.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import jp.co.obmetra.mine.R

class MapFragment : Fragment(), OnMapReadyCallback {

    private lateinit var addr: String
    private lateinit var lat: String
    private lateinit var lon: String

    private lateinit var mMap: GoogleMap
    private lateinit var viewExist: ImageView
    private lateinit var viewMap: FragmentContainerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments become empty strings, which onMapReady treats as no location.
        addr = arguments?.getString("addr") ?: ""
        lat = arguments?.getString("lat") ?: ""
        lon = arguments?.getString("lon") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.fragment_map) as SupportMapFragment

        viewExist = view.findViewById<ImageView>(R.id.img_map_exist)
        viewMap = view.findViewById<FragmentContainerView>(R.id.fragment_map)

        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap

        if (lat.isNotEmpty() && lon.isNotEmpty()) {
            // Both strings are parsed as decimal degrees, for example "35.68" and "139.76".
            val latLng = LatLng(lat.toDouble(), lon.toDouble())

            try {
                val markerOptions = MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                mMap.addMarker(markerOptions)

                // Moves without animation, straight to zoom level 15 around the marker.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            viewExist.visibility = View.VISIBLE
            // GONE removes the map from the layout, so the placeholder takes its space.
            viewMap.visibility = View.GONE
        }

    }
}
