/*
 * Models one contact reason as Gson deserializes it: an id, a display name, a category id and a
 * list of contact modules. The module list is read null-safely, and getKnownContactModules reduces
 * it to the supported module types. isValidEntry combines that result with the display name, and
 * FrontendCategoriesResponse uses it to decide which reasons to offer.
 */
package quadalia.myo2.help.zalvara.api;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import java9.util.Objects;
import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

import model.Model;

public class ContactReason extends Model {

	@SerializedName("reasonId")
	private long reasonId;

	@SerializedName("frontendName")
	private String frontendName;

	@SerializedName("categoryId")
	private String categoryId;

	@SerializedName("categoryModule")
	private List<ContactCategoryModule> categoryModule;

	public ContactReason(long reasonId, String frontendName, String categoryId, List<ContactCategoryModule> categoryModule) {
		this.reasonId = reasonId;
		this.frontendName = frontendName;
		this.categoryId = categoryId;
		this.categoryModule = categoryModule;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public List<ContactCategoryModule> getCategoryModule() {
		// Gson may leave the field null when the JSON omits it, so callers always get a list to
		// iterate.
		return categoryModule == null ? Collections.emptyList() : categoryModule;
	}

	public String getFrontendName() {
		return frontendName;
	}

	public List<ContactModuleType> getKnownContactModules() {
		// For example, modules named HOTLINE and SHOP plus a null entry give [HOTLINE, SHOP];
		// order and duplicates are kept, and entries parsing to UNKNOWN are dropped.
		return StreamSupport.stream(getCategoryModule())
				.filter(Objects::nonNull)
				.filter(ContactCategoryModule::isKnownModule)
				.map(ContactCategoryModule::getModuleType)
				.collect(Collectors.toList());
	}

	public long getReasonId() {
		return reasonId;
	}

	// that is at least one known contact module and a frontend name
	public boolean isValidEntry() {
		return !getKnownContactModules().isEmpty() && !StringUtils.isBlank(frontendName);
	}
}
