package io.dranotro.model.content

import java.util.Date

// The parts of a content item (news or content page), as Firestore and the backend carry them.

class Event(var registrationUrl: String? = null, var eventDate: Date? = null)

class General(var linkText: String? = null, var linkUrl: String? = null)

class Media(var url: String = "")

class Survey(var name: String? = null, var iconUrl: String? = null)
