/*
 * Converts a tree of regions, each holding categories, to and from an Android Parcel by hand, and
 * looks up a region by id or a category by id within a region. Each level writes its fields in a
 * fixed order, and the matching creator reads them back in that same order, so nested objects are
 * written inline with no class name. Each nullable list, element or int is preceded by an int
 * flag: 0 for null, 1 for present.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.log.Logger

data class AppsCategoryData(
	val data : List<AppsCategoryData.Region?>?
) : Parcelable {
	data class Region(
		val categories : List<Category?>?,
		val id : Int?,
		val title : String?,
		val titleEng : String?
	) : Parcelable {
		data class Category(
			val id : Int?,
			val subTitle : String?,
			val title : String?
		) : Parcelable {
			override fun describeContents() : Int = 0
			
			override fun writeToParcel(parcel : Parcel, flags : Int) {
				with(parcel) {
					// presence flag, followed by the value when present
					writeInt(id ?.also { writeInt(1) } ?: 0)
					writeString(subTitle)
					writeString(title)
				}
			}
			
			class CategoryCreator : Parcelable.Creator<Category> {
				/**
				 * Reads the fields in the order writeToParcel wrote them: the id flag and, if
				 * present, the id, then subTitle, then title.
				 */
				override fun createFromParcel(parcel : Parcel) : Category =
					Category(
						parcel.run { if(readInt() == 0) null else readInt() },
						parcel.readString(),
						parcel.readString()
					)
				override fun newArray(size : Int) : Array<Category?> = arrayOfNulls(size)
			}
			
			companion object {
				@JvmField val CREATOR : Parcelable.Creator<Category> = CategoryCreator()
			}
		}
		
		class RegionCreator : Parcelable.Creator<Region> {
			override fun createFromParcel(parcel : Parcel) : Region =
				Region(
					parcel.run {
						// Mirrors the layout from writeToParcel: categories [null, Category(5,
						// ...)] are written as 1, 2, 0, 1, 1, 5, subTitle, title, so the list
						// flag, the size and a flag for each element drive these reads.
						if(this.readInt() == 0) null else {
							List(readInt()) {
								if(readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
							}
						}
					},
					parcel.run { if(readInt() == 0) null else readInt() },
					parcel.readString(),
					parcel.readString()
				)
			override fun newArray(p0 : Int) : Array<Region?> = arrayOfNulls(p0)
		}
		
		fun findCategory(id : Int) : Category? {
			Logger.v(">> findCategory(${this.id}, $id)")
			// Returns the first match, or null if the list is null or nothing matches; a null
			// element never matches because its id compares as null.
			return categories ?.firstOrNull {
				it ?.id == id
			}
		}
		
		override fun describeContents() : Int = 0
		
		override fun writeToParcel(parcel : Parcel, flags : Int) {
			with(parcel) {
				categories ?.run {
					writeInt(1)
					writeInt(size)
					this.forEach {
						// writeToParcel returns Unit, so the elvis branch that writes 0 runs only
						// for null elements.
						it ?.also { writeInt(1) } ?.writeToParcel(parcel, flags) ?: 0.also { writeInt(0) }
					}
				} ?: 0.also { writeInt(0) }
				id ?.also { writeInt(1); writeInt(it) } ?: 0.also { writeInt(0) }
				writeString(title)
				writeString(titleEng)
			}
		}
		
		companion object {
			@JvmField val CREATOR : Parcelable.Creator<Region> = RegionCreator()
		}
	}
	
	class AppsCategoryDataCreator : Parcelable.Creator<AppsCategoryData> {
		override fun createFromParcel(parcel : Parcel) : AppsCategoryData =
			AppsCategoryData(
				parcel.run {
					if(readInt() == 0) null else {
						List(readInt()) {
							if(readInt() == 0) null else {
								// Calls the region creator directly instead of readParcelable,
								// matching the inline write in writeToParcel below.
								Region.CREATOR.createFromParcel(this)
							}
						}
					}
				}
			)
		
		override fun newArray(size : Int) : Array<AppsCategoryData?> = arrayOfNulls(size)
	}
	
	override fun describeContents() : Int {
		return 0
	}
	
	override fun writeToParcel(dest : Parcel, flags : Int) {
		with(dest) {
			data ?.run {
				writeInt(1)
				writeInt(size)
				this.forEach {
					it ?.also { writeInt(1) } ?.writeToParcel(dest, flags) ?: 0.also { writeInt(0) }
				}
			} ?: 0.also { writeInt(0) }
		}
	}
	
	companion object {
		@JvmField
		val CREATOR : Parcelable.Creator<AppsCategoryData> = AppsCategoryDataCreator()
	}
	
	fun findRegion(id : Int): Region? {
		Logger.v(">> findRegion($id), data = $data")
		// Uses the same rule as findCategory: the first region whose id matches, otherwise null.
		return data ?.firstOrNull {
			it ?.id == id
		}
	}
}
